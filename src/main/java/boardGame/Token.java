package boardGame;

import java.awt.Color;

/**
 * Class for storing and easily accessing information about a peg on the tile of the board.
 * Can be used to store extra information about it rather than just it's colour, among other
 * things the class can be subclassed to make a more complex class.
 *
 */
public class Token{
	/** Circle visual for token */
	public static final String CIRCLE = "Circle";
	/** Square */
	public static final String SQUARE = "Square";
	/** Flag to indicate that this game peice has been physically placed on a tile */
	protected boolean pegIsPlaced;
	/** Can be used to flag that the peg is selected */
	protected boolean pegSelected;
	/** Visual representation of the token */
	protected Object pegVisual;
	/** Colour of the peg */
	protected Color pegColour;
	
	/**
	 * Constructs a Peg with the given visual and colour and initialises other variables
	 * @param peg Visual of the token
	 * @param pegCol Colour of the token
	 */
	public Token( String peg, Color pegCol){
		pegVisual = peg;
		pegColour = pegCol;
		this.pegIsPlaced = false;
		this.pegSelected = false;
	}

	/**
	 * Defaults the colour to red.
	 */
	public Token( String peg){
		this(peg, Color.RED);
	}
	
	/**
	 * Copies all the fields of one Token object into another
	 * @param from Token to copy
	 * @param to Token that receives the copied values
	 */
	public static void deepCopy( Token from, Token to){
		// Copies references, so both tokens share the same visual object; fields added by
		// subclasses are not copied.
		to.pegColour = from.pegColour;
		to.pegVisual = from.pegVisual;
		to.pegIsPlaced = from.pegIsPlaced;
		to.pegSelected = from.pegSelected;
	}
}
