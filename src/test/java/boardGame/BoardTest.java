/*
 * Tests the parts shared by both boards: the bottom message text and the popups, which block the
 * caller until a button is pressed. Each popup test starts SwingTestHelper.press before the
 * blocking call, so a timer finds the dialog and presses its button.
 */
package boardGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;

import org.junit.Test;

public class BoardTest {

    @Test
    public void bottomMessageIsReplacedOrAppendedTo() {
        Board board = new BoardComplex(2, 2);
        board.setBottomMessage("Player 1");
        board.addBottomMessage(" rolls");
        // addBottomMessage appends to the static text, while setBottomMessage replaces it.
        assertEquals("Player 1 rolls", Board.bottomMessage);
        board.setBottomMessage("Player 2");
        assertEquals("Player 2", Board.bottomMessage);
    }

    @Test(timeout = 20000)
    public void messagePopupsWaitForTheirButton() {
        Board board = new BoardSimple(3);
        Image image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);

        // Button text is matched exactly, so the text-only popup must show "OK" and the popups
        // with an image must show "ok".
        AtomicReference<JDialog> shown = SwingTestHelper.press("OK");
        board.displayMessagePopup("Your turn");
        assertNotNull(SwingTestHelper.find(shown.get(), "Your turn"));
        assertFalse(shown.get().isShowing());

        shown = SwingTestHelper.press("ok");
        board.displayMessagePopup("You win", image);
        assertNotNull(SwingTestHelper.find(shown.get(), "You win"));
        assertFalse(shown.get().isShowing());

        shown = SwingTestHelper.press("ok");
        board.displayMessagePopup(image);
        assertFalse(shown.get().isShowing());
    }

    @Test(timeout = 10000)
    public void choicePopupAnswersOneForYesAndZeroForNo() {
        Board board = new BoardSimple(3);
        // The press is set up before the call, which blocks; "yes" gives 1 and "no" gives 0.
        SwingTestHelper.press("yes");
        assertEquals(1, board.displayChoicePopup("Play again?"));
        SwingTestHelper.press("no");
        assertEquals(0, board.displayChoicePopup("Play again?"));
    }
}
