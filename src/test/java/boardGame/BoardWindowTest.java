package boardGame;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;

import org.junit.Test;

/**
 * The one board of a game, as the window shows it: a class of its own, so that its board is the
 * first of its JVM and the one in the window.
 */
public class BoardWindowTest {

    /**
     * Reads real screen pixels, so this checks what is drawn, not the stored token state; the test
     * timeout ends the wait.
     */
    private static void waitForRedOnScreen(Board board, int row, int col) throws Exception {
        Robot robot = new Robot();
        Point origin = board.getLocationOnScreen();
        //with two tokens per tile, position 1 is drawn in the tile's top-left corner
        while (!robot.getPixelColor(origin.x + col * Board.width + Board.width / 5,
                origin.y + row * Board.height + Board.height / 5).equals(Color.RED)) {
            Thread.sleep(50);
        }
    }

    @Test(timeout = 10000)
    public void tokenMovedOnABoardWithTwoTokensPerTileShowsWithoutAClick() throws Exception {
        BoardSimple board = new BoardSimple(3);
        board.setNumTokensPerTile(2);
        board.placeToken(0, 1);
        waitForRedOnScreen(board, 2, 0);
        // No click comes between the move and the check, so the move must repaint on its own.
        board.moveToken(0, 2, 1);
        waitForRedOnScreen(board, 2, 2);
    }
}
