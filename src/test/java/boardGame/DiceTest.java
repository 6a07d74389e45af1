/*
 * Tests dice rolling in two ways: the sums that Dice.roll returns, and rollDie on a board. rollDie
 * blocks while a dialog shows the dice, and the test spies on that dialog from the event thread to
 * compare the faces shown with the sum returned.
 */
package boardGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

public class DiceTest {

    @Test
    public void rollReturnsTheSumOfTheDice() {
        Dice dice = new Dice(6, 2);
        Set<Integer> seen = new HashSet<>();
        // 1000 rolls of two six-sided dice must produce every sum from 2 to 12 and nothing else.
        // Sums of 2 and 12 each have a 1 in 36 chance per roll, so missing one of them is very
        // unlikely.
        for (int i = 0; i < 1000; i++) {
            seen.add(dice.roll());
        }
        assertEquals(new HashSet<>(Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)), seen);
        int single = new Dice(4).roll();
        assertTrue(single >= 1 && single <= 4);
    }

    @Test(timeout = 15000)
    public void rollDieShowsTheDiceClosesByItselfAndReturnsTheShownSum() throws Exception {
        Board board = new BoardComplex(2, 2);
        AtomicReference<JComponent> panel = new AtomicReference<>();
        // rollDie blocks until its dialog closes, so this timer polls every 20 ms and keeps the
        // first content component of any showing dialog, which is the dice panel.
        Timer watch = new Timer(20, e -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    panel.set((JComponent) ((JDialog) window).getContentPane().getComponent(0));
                }
            }
        });
        watch.start();
        int sum = board.rollDie(2);
        watch.stop();
        assertTrue(sum >= 2 && sum <= 12);
        // No button is pressed, so the dialog must have closed by itself.
        assertFalse(SwingUtilities.getWindowAncestor(panel.get()).isShowing());
        // Reflection reads the panel's private currentDie array, which holds the faces last shown;
        // the two faces must add up to the returned sum.
        Field shown = panel.get().getClass().getDeclaredField("currentDie");
        shown.setAccessible(true);
        int[] faces = (int[]) shown.get(panel.get());
        assertEquals(sum, faces[0] + faces[1]);
    }
}
