package boardGame;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.Random;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Dice of a fixed number of sides whose rolls are summed; lastRoll keeps the most recent total.
 */
public class Dice{
	// number of sides on dice
	int numSides;
	// last sum of all dice rolled
	int lastRoll=0;
	// number of Dice
	int numDice;
	
	/**
	 * Creates a Dice object of specified number of sides, default is 1 die
	 * @param sides Number of sides on the dice
	 */
	public Dice( int sides){
		numSides = sides;
		numDice = 1;
	}
	
	/**
	 * Creates an object with the dice sides and number as per the parameters. If the number of dice is greater than 1 then the value returned by roll() is the sum of all the dice
	 * @param sides Number of sides of the dice
	 * @param num Number of dice
	 */
	public Dice( int sides, int num){
		numSides = sides;
		numDice = num;
	}
	
	/**
	 * Returns a random number between 1 and numSides,
	 *     or sum of numSides if more than one die is rolled, 
	 *     depending on the method of construction of the object
	 * @return Sum of numbers rolled
	 */
	public int roll(){
		int randomNum = 0;
		Random rand = new Random();
		for( int i = 0; i < numDice; i++){
			// numSides must be positive or nextInt throws. The total ranges from numDice to
			// numDice * numSides, and it is 0 when numDice is 0 or less.
			randomNum += rand.nextInt( numSides) + 1;
		}
		lastRoll = randomNum;
		return randomNum;
	}
	
	/**
	 * Returns an array of the rolled dice
	 * @return Array of all the values of the numDice dice, numDice is the number of dice given when creating the object
	 */
	private int[] rollMult(){
		Random rand = new Random();
		int[] rolls = new int[ numDice];
		int rollTotal = 0;
		for( int i = 0; i < numDice; i++){
			rolls[i] = rand.nextInt( numSides) +1;
			rollTotal += rolls[i];
		}
		// Keeps lastRoll consistent with roll(), so the total is available after an animated roll.
		lastRoll = rollTotal;
		return rolls;
	}
	
	/**
	 * Rolls the dice and returns a panel that animates the roll, settles on
	 * the rolled values and then closes the dialog it is placed in.
	 * @return Panel showing the animated dice roll
	 */
	public JPanel rollGraphics(){
		// Values are fixed before the animation starts; the panel only displays them.
		int[] rolls = rollMult();
		return new DicePanel( numSides, rolls);
	}

	public Dimension getIdealSize(){
		// 100 pixels per die plus a 50-pixel margin, so two dice give 250 by 150, matching the
		// panel's preferred size.
		return new Dimension( 50 + (100*numDice), 150);
	}
	
	/**
	 * Class that contains the graphics that change quickly to mimic random
	 * rolls of a dice and then stops when it settles on a set of rolls that
	 * shows the position
	 *
	 */
	private class DicePanel extends JPanel{
		Image[] images = null;
		Timer timer = new Timer(130, new TimerListener());
		int[] currentDie;
		int rCounter;
		int sides;
		int[] target;
		Random random;
		
		public DicePanel( int diceSides, int[] targetRolls){
			rCounter = 0;
			random = new Random();
			sides = diceSides;
			target = targetRolls;
			currentDie = new int[ target.length];
			// Needs die1.png to dieN.png under /images, one for each side, each scaled to 100 by
			// 100.
			images = new Image[ sides];
			for( int i = 0; i < sides; i++){
				images[ i] = Toolkit.getDefaultToolkit().getImage(
						getClass().getResource("/images/die" + (i+1) + ".png")).getScaledInstance( 100, 100, Image.SCALE_DEFAULT);
			}
			timer.start();
			setPreferredSize(new Dimension( 50 + (100*target.length), 150));
		}
		
		/**
		 * The method that does the drawing
		 */
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			for( int i = 0; i < currentDie.length; i++){
				// A face of 0 means no roll yet, so nothing is drawn before the first tick.
				if( currentDie[ i] != 0)
					g.drawImage( images[ currentDie[ i] - 1], (i*100), 0, this);
			}
		}
		
		/**
		 * Implentation of ActionListener, event's occur everytime the timer finishes
		 *
		 */
		private class TimerListener implements ActionListener{
			/**
			 * Selects new random faces for the dice and calls repaint() to update the display
			 */
			public void actionPerformed(ActionEvent ae) {
				for( int i = 0; i < currentDie.length; i++){
					int tempDie = random.nextInt( sides) +1;
					// ensure that the new die is different from the old
					while (tempDie == currentDie[i])
						tempDie = random.nextInt( sides) +1;
					currentDie[ i] = tempDie;
				}
				// Post-increment makes the animation stop on the 22nd tick, about 2.9 seconds at
				// 130 ms per tick.
				if( rCounter++ > 20){
					currentDie = target;
					timer.stop();
					// One-shot 500 ms delay so the final faces stay visible before the dialog
					// closes.
					timer = new Timer( 500, new SecondListener());
					timer.setRepeats(false);
					timer.start();
				}
				repaint();
			}
		}
		
		/** Event that occurs to close this dialog */
		private class SecondListener implements ActionListener{
			public void actionPerformed(ActionEvent ae) {
				// The panel must sit directly in a JDialog, or the cast throws; WINDOW_CLOSING
				// applies the dialog's close operation.
				getRootPane().getParent().dispatchEvent(new WindowEvent((JDialog)getRootPane().getParent(), WindowEvent.WINDOW_CLOSING));
			}
		}
	}
}
