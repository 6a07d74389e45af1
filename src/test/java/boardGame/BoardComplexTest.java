/*
 * Tests the grid board against its window and against the static state in Board. It covers the
 * window's title, size and message panel, how tiles follow a resized window, the checkerboard
 * colours, tokens at up to four positions per tile, shape and colour changes, tile visuals, clicks
 * and rejected positions. Every assertion reads static fields of Board, such as tiles, placedPegs,
 * width and jf, so it checks whichever board was built last. That is why most tests build a board
 * of their own before asserting.
 */
package boardGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class BoardComplexTest {

    /**
     * Built once, before any test of this class runs, with 3 rows and 5 columns; the window test
     * expects this board to be the first component of the content pane.
     */
    private static BoardComplex first;

    @BeforeClass
    public static void openWindow() {
        first = new BoardComplex(3, 5);
    }

    /**
     * Tile (i, j) must show primary when i + j is even and secondary otherwise, so tile 0,0 is
     * primary and tile 0,1 is secondary. The loop bounds come from Board's static row and column
     * counts, so it checks the board built last.
     */
    private static void assertCheckerboard(Color primary, Color secondary) {
        for (int i = 0; i < Board.numRows; i++) {
            for (int j = 0; j < Board.numColumns; j++) {
                assertEquals("tile " + i + "," + j, (i + j) % 2 == 0 ? primary : secondary, Board.tiles[i][j].background);
            }
        }
    }

    @Test
    public void gridBoardOpensTitledWindowWithCheckerboardAndMessagePanel() {
        assertTrue(Board.jf.isShowing());
        assertEquals(Board.title, Board.jf.getTitle());
        assertSame(first, Board.jf.getContentPane().getComponent(0));
        // Each tile is 75 pixels square and the message panel adds 100 pixels of height, so 5
        // columns by 3 rows gives 375 by 325.
        assertEquals(new Dimension(5 * 75, 3 * 75 + 100), Board.jf.getContentPane().getPreferredSize());
        assertEquals(100, Board.bottomPanel.getHeight());
        // A fresh board is built before the colour check because other tests recolour the shared
        // static tiles; a new board must start gray and white again.
        new BoardComplex(3, 5);
        assertCheckerboard(Color.GRAY, Color.WHITE);
    }

    @Test(timeout = 10000)
    public void resizingTheWindowResizesTheTiles() throws Exception {
        new BoardComplex(3, 5);
        // The resize and layout run on the event thread and finish before the sizes are read.
        SwingUtilities.invokeAndWait(() -> {
            Board.jf.setSize(1000, 700);
            Board.jf.validate();
        });
        Dimension content = Board.jf.getContentPane().getSize();
        assertTrue(content.width > 5 * 75 && content.height > 3 * 75 + 100);
        // Polls until the tile size follows the content size: width is content width / 5, and
        // height is (content height - 100) / 3, so a 990 by 640 content area gives 198 by 180
        // tiles. The timeout fails the test if this never happens.
        while (Board.width != content.width / 5 || Board.height != (content.height - 100) / 3) {
            Thread.sleep(20);
        }
    }

    @Test
    public void checkerboardHoldsForOddAndEvenRowsAndColumns() {
        // The sizes cover even by even, odd by odd, and both mixed shapes, so the parity rule is
        // checked for every combination.
        int[][] sizes = {{2, 2}, {3, 3}, {4, 3}, {3, 4}};
        for (int[] size : sizes) {
            new BoardComplex(size[0], size[1]).changeBoardColours(Color.RED, Color.BLUE);
            assertCheckerboard(Color.RED, Color.BLUE);
        }
    }

    @Test
    public void tokensAreAddedMovedAndRemovedOnAGrid() {
        BoardComplex board = new BoardComplex(3, 3);
        // With no position given, the token goes to position 1, which is the one the following
        // checks ask about.
        board.placeToken(0, 0);
        board.moveToken(0, 0, 2, 1);
        assertFalse(board.isTokenPlaced(0, 0, 1));
        assertTrue(board.isTokenPlaced(2, 1, 1));
        board.removeToken(2, 1);
        assertFalse(board.isTokenPlaced(2, 1, 1));

        board.setTokenVisual(0, 2, "Square");
        // The visual is stored on tile 0,2 at position 1 even though no token stands there.
        assertEquals("Square", Board.placedPegs[0][2].pegVisual);

        // Four tokens per tile makes positions 1 to 4 valid. Position p is kept in the p-th of the
        // four static arrays listed next.
        board.setNumTokensPerTile(4);
        Token[][][] positions = {Board.placedPegs, Board.placedPegs2, Board.placedPegs3, Board.placedPegs4};
        for (int position = 1; position <= 4; position++) {
            board.placeToken(1, 1, position);
            board.setTokenVisual(position, 1, 1, "token.png");
            board.moveToken(1, 1, 1, 2, position);
            assertFalse(board.isTokenPlaced(1, 1, position));
            assertTrue(board.isTokenPlaced(1, 2, position));
            assertEquals("token.png", positions[position - 1][1][2].pegVisual);
            board.removeToken(1, 2, position);
            assertFalse("position " + position, board.isTokenPlaced(1, 2, position));
        }
    }

    @Test
    public void positionsThreeAndFourArePlacedOnlyWhenTheTileTakesThatMany() {
        BoardComplex board = new BoardComplex(2, 2);
        board.setNumTokensPerTile(2);
        // With two tokens per tile, positions 3 and 4 are ignored without an exception. At three
        // per tile, position 3 is placed and 4 is still ignored.
        board.placeToken(0, 0, 3);
        board.placeToken(0, 0, 4);
        assertFalse(board.isTokenPlaced(0, 0, 3));
        board.setNumTokensPerTile(3);
        board.placeToken(0, 0, 3);
        board.placeToken(0, 0, 4);
        assertTrue(board.isTokenPlaced(0, 0, 3));
        assertFalse(board.isTokenPlaced(0, 0, 4));
        board.setNumTokensPerTile(4);
        board.placeToken(0, 0, 4);
        assertTrue(board.isTokenPlaced(0, 0, 4));
    }

    @Test
    public void tokenShapesAndColoursChangeForOneOrAllTokens() {
        BoardComplex board = new BoardComplex(2, 3);
        // The calls without a position change position 1. The changes to every token come first,
        // so the later single-tile calls override them on tiles 1,2 and 0,1.
        board.changeAllShapes("Square");
        board.changeAllColours(Color.BLACK);
        board.changeAllShapes("token.png", 2);
        board.changeAllColours(Color.ORANGE, 2);
        board.changeShape(1, 2, "Circle");
        board.changeColour(1, 2, Color.PINK);
        board.changeShape(0, 1, "Circle", 2);
        board.changeColour(0, 1, Color.CYAN, 2);
        assertEquals("Square", Board.placedPegs[0][1].pegVisual);
        assertEquals(Color.BLACK, Board.placedPegs[0][1].pegColour);
        assertEquals("Circle", Board.placedPegs[1][2].pegVisual);
        assertEquals(Color.PINK, Board.placedPegs[1][2].pegColour);
        assertEquals("token.png", Board.placedPegs2[1][2].pegVisual);
        assertEquals(Color.ORANGE, Board.placedPegs2[1][2].pegColour);
        assertEquals("Circle", Board.placedPegs2[0][1].pegVisual);
        assertEquals(Color.CYAN, Board.placedPegs2[0][1].pegColour);
    }

    @Test
    public void tileVisualIsAColourAColourNameAnImagePathOrAnImage() {
        BoardComplex board = new BoardComplex(2, 2);
        Image image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        // A colour, a colour name, an image path and an image are all accepted and stored as the
        // same object. Index i maps to tile i / 2, i % 2, so i = 3 lands on tile 1,1.
        Object[] visuals = {Color.GREEN, "red", "tile.gif", image};
        for (int i = 0; i < visuals.length; i++) {
            board.setTileVisual(i / 2, i % 2, visuals[i]);
            assertSame(visuals[i], Board.tiles[i / 2][i % 2].background);
        }
        // Any other type, here an Integer, is rejected.
        assertThrows(IllegalArgumentException.class, () -> board.setTileVisual(0, 0, 7));
    }

    @Test(timeout = 10000)
    public void clickGivesTheZeroBasedRowAndColumnThatPlaceTokenTakes() throws Exception {
        // With 4 rows and 3 columns, a mix-up of row and column would show. The returned Point has
        // the row in x and the column in y, the same order that placeToken takes.
        BoardComplex board = new BoardComplex(4, 3);
        SwingTestHelper.click(board, 0, 0);
        assertEquals(new Point(0, 0), board.getClick());
        SwingTestHelper.click(board, 3, 2);
        Point p = board.getClick();
        assertEquals(new Point(3, 2), p);
        board.placeToken(p.x, p.y);
        assertTrue(board.isTokenPlaced(3, 2, 1));
    }

    @Test
    public void positionOutsideOneToFourIsRejected() {
        BoardComplex board = new BoardComplex(2, 2);
        // A position of 5 is out of range, and a tile must take at least one token.
        assertThrows(IllegalArgumentException.class, () -> board.moveToken(0, 0, 1, 1, 5));
        assertThrows(IllegalArgumentException.class, () -> board.setTokenVisual(5, 0, 0, "Circle"));
        assertThrows(IllegalArgumentException.class, () -> board.setNumTokensPerTile(0));
    }
}
