/*
 * Tests the path board, where one index names each tile of a path across the grid. The tests check
 * how indices map to cells for the hollow and snake layouts at odd and even sizes, and that tokens
 * and visuals are addressed by index. They also check that clicks give the index or -1, that a
 * centre picture is drawn and shrunk into the middle, and that bad input is rejected. Like the
 * grid tests, the assertions read Board's static tiles, placedPegs, width and height from the
 * board built last.
 */
package boardGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class BoardSimpleTest {

    /**
     * Marks every tile of the path with its index and checks that index i stands at cells[i].
     */
    private static void assertPath(BoardSimple board, int[][] cells) {
        // Every index is labelled before any is checked, so an index that lands on another index's
        // cell shows up as an overwritten label.
        for (int i = 0; i < cells.length; i++) {
            board.setTileVisual(i, "path " + i);
        }
        for (int i = 0; i < cells.length; i++) {
            assertEquals("path " + i, Board.tiles[cells[i][0]][cells[i][1]].background);
        }
    }

    @Test
    public void pathBoardStartsAtTheBottomLeftAndHollowHasABlackMiddle() {
        // The default layout places index 0 at the bottom-left cell [3][0], just as HOLLOW does.
        // The middle cells of a hollow board are black, while a snake board uses every cell, so
        // its tile 1,1 keeps the gray of the checkerboard.
        BoardSimple hollow = new BoardSimple(4);
        hollow.placeToken(0);
        assertTrue(Board.placedPegs[3][0].pegIsPlaced);
        assertEquals("black", Board.tiles[1][1].background);
        assertEquals("black", Board.tiles[2][2].background);
        new BoardSimple(4, BoardSimple.HOLLOW).placeToken(0);
        assertTrue(Board.placedPegs[3][0].pegIsPlaced);
        new BoardSimple(4, BoardSimple.SNAKE).placeToken(0);
        assertTrue(Board.placedPegs[3][0].pegIsPlaced);
        assertEquals(Color.GRAY, Board.tiles[1][1].background);
    }

    @Test
    public void hollowPathRunsRoundTheEdgeForOddAndEvenSizes() {
        // A hollow path has 4 * size - 4 tiles: 8 for size 3 and 12 for size 4. It starts at the
        // bottom-left, runs right, then up, left and down.
        assertPath(new BoardSimple(3), new int[][] {{2, 0}, {2, 1}, {2, 2}, {1, 2}, {0, 2}, {0, 1}, {0, 0}, {1, 0}});
        assertPath(new BoardSimple(4, BoardSimple.HOLLOW), new int[][] {{3, 0}, {3, 1}, {3, 2}, {3, 3}, {2, 3},
            {1, 3}, {0, 3}, {0, 2}, {0, 1}, {0, 0}, {1, 0}, {2, 0}});
    }

    @Test
    public void snakePathWindsUpwardAlternatingDirectionForOddAndEvenSizes() {
        // A snake path covers all size * size cells. It runs right along the bottom row and turns
        // back on each row above, so size 3 ends at the top-right and size 4 at the top-left.
        assertPath(new BoardSimple(3, BoardSimple.SNAKE), new int[][] {{2, 0}, {2, 1}, {2, 2}, {1, 2}, {1, 1},
            {1, 0}, {0, 0}, {0, 1}, {0, 2}});
        assertPath(new BoardSimple(4, BoardSimple.SNAKE), new int[][] {{3, 0}, {3, 1}, {3, 2}, {3, 3}, {2, 3},
            {2, 2}, {2, 1}, {2, 0}, {1, 0}, {1, 1}, {1, 2}, {1, 3}, {0, 3}, {0, 2}, {0, 1}, {0, 0}});
    }

    @Test
    public void tokensAreAddedMovedAndRemovedOnAPath() {
        // On the size-3 hollow path, index 0 is cell [2][0] and index 2 is [2][2], the bottom
        // corners.
        BoardSimple board = new BoardSimple(3);
        board.placeToken(0, "Square");
        board.moveToken(0, 2);
        assertFalse(Board.placedPegs[2][0].pegIsPlaced);
        assertTrue(Board.placedPegs[2][2].pegIsPlaced);
        assertEquals("Square", Board.placedPegs[2][2].pegVisual);
        board.setTokenVisual(2, "Circle");
        assertEquals("Circle", Board.placedPegs[2][2].pegVisual);
        board.removeToken(2);
        assertFalse(Board.placedPegs[2][2].pegIsPlaced);

        // Index 4 on this path is the top-right cell [0][2], and each player's token is kept in
        // that player's own static array.
        board.setNumTokensPerTile(4);
        Token[][][] players = {Board.placedPegs, Board.placedPegs2, Board.placedPegs3, Board.placedPegs4};
        for (int player = 1; player <= 4; player++) {
            board.placeToken(0, player);
            board.setTokenVisual(player, 0, "token.png");
            board.moveToken(0, 4, player);
            assertFalse(players[player - 1][2][0].pegIsPlaced);
            assertTrue(players[player - 1][0][2].pegIsPlaced);
            assertEquals("token.png", players[player - 1][0][2].pegVisual);
            board.removeToken(4, player);
            assertFalse("player " + player, players[player - 1][0][2].pegIsPlaced);
        }
    }

    @Test(timeout = 10000)
    public void clickGivesThePathIndexOrMinusOneOffThePath() throws Exception {
        // On the size-4 hollow path, cell [3][0] is index 0 and [0][0] is index 9. Cell [2][1] is
        // in the black middle, so the click gives -1.
        BoardSimple board = new BoardSimple(4);
        SwingTestHelper.click(board, 3, 0);
        assertEquals(0, board.getClick());
        SwingTestHelper.click(board, 0, 0);
        assertEquals(9, board.getClick());
        SwingTestHelper.click(board, 2, 1);
        assertEquals(-1, board.getClick());
    }

    @Test(timeout = 10000)
    public void centerImageIsDrawnInTheMiddleOfAHollowBoardAndAPictureTooBigIsShrunkToTheMiddle() throws Exception {
        // The 20-pixel picture fits inside the middle. The 400-pixel one is larger than the whole
        // 300-pixel board and must be shrunk.
        for (int size : new int[] {20, 400}) {
            File picture = File.createTempFile("center", ".png");
            picture.deleteOnExit();
            BufferedImage red = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            Graphics g = red.getGraphics();
            g.setColor(Color.RED);
            g.fillRect(0, 0, size, size);
            ImageIO.write(red, "png", picture);

            BoardSimple board = new BoardSimple(4);
            board.setCenterImage(picture.getPath());
            // Painting goes into an off-screen image the size of the 4 by 4 board at 75 pixels a
            // tile.
            BufferedImage shown = new BufferedImage(4 * 75, 4 * 75, BufferedImage.TYPE_INT_RGB);
            int middle;
            // The loop repaints until the board's centre point, 2 tile widths across and 2 tile
            // heights down, turns red. The picture may appear only after some delay, and the
            // timeout ends the wait.
            do {
                Thread.sleep(20);
                SwingUtilities.invokeAndWait(() -> board.paintComponent(shown.getGraphics()));
                middle = shown.getRGB(2 * Board.width, 2 * Board.height);
            } while (middle != Color.RED.getRGB());
            SwingUtilities.invokeAndWait(() -> board.paintComponent(shown.getGraphics()));
            // The middle of tile [0][0] is a path tile. It must not be red, which shows the large
            // picture was scaled down to the middle.
            assertFalse("picture of " + size + " covers the path", shown.getRGB(Board.width / 2, Board.height / 2) == Color.RED.getRGB());
        }
    }

    @Test
    public void positionOutsideOneToFourOrATileVisualOfAnotherTypeIsRejectedOnAPath() {
        BoardSimple board = new BoardSimple(3);
        // Position 5 is out of range, and an Integer is not an accepted tile visual.
        assertThrows(IllegalArgumentException.class, () -> board.moveToken(0, 1, 5));
        assertThrows(IllegalArgumentException.class, () -> board.setTokenVisual(5, 0, "Circle"));
        assertThrows(IllegalArgumentException.class, () -> board.setTileVisual(0, Integer.valueOf(3)));
    }
}
