/*
 * Concrete board that exposes the protected token and tile state to game code through public
 * calls, and turns clicks into zero-based tile coordinates. Each call changes the shared static
 * grids in Board, and the change appears on the next paint.
 */
package boardGame;

import java.awt.Color;
import java.awt.Image;
import java.awt.Point;

public class BoardComplex extends Board {

    public BoardComplex(int row, int col) {
        super(row, col);
    }

    /**
     * Accepts only the three background types paintComponent can draw, and throws for any other,
     * including null.
     */
    public void setTileVisual(int r, int c, Object newTile) {
        if (newTile instanceof String || newTile instanceof Color || newTile instanceof Image) {
            tiles[r][c].background = newTile;
        } else {
            throw new IllegalArgumentException("Object must be Color, String or Image");
        }
    }

    /**
     * Affects layer 1 only; the token stays in the cell with its visual and colour, but it is no
     * longer drawn.
     */
    public void removeToken(int r, int c) {
        placedPegs[r][c].pegIsPlaced = false;
    }

    /**
     * Positions outside 1 to 4 are ignored.
     */
    public void removeToken(int r, int c, int tokenPosition) {
        if (tokenPosition == 1) {
            placedPegs[r][c].pegIsPlaced = false;
        } else if (tokenPosition == 2) {
            placedPegs2[r][c].pegIsPlaced = false;
        } else if (tokenPosition == 3) {
            placedPegs3[r][c].pegIsPlaced = false;
        } else if (tokenPosition == 4) {
            placedPegs4[r][c].pegIsPlaced = false;
        }
    }

    public void placeToken(int r, int c) {
        placedPegs[r][c].pegIsPlaced = true;
    }

    /**
     * Layers 3 and 4 are placed only when numTokensPerTile is above 2 or above 3 respectively;
     * otherwise the call does nothing, as it does for positions outside 1 to 4.
     */
    public void placeToken(int r, int c, int tokenPosition) {
        if (tokenPosition == 1) {
            placedPegs[r][c].pegIsPlaced = true;
        } else if (tokenPosition == 2) {
            placedPegs2[r][c].pegIsPlaced = true;
        } else if (tokenPosition == 3 && numTokensPerTile > 2) {
            placedPegs3[r][c].pegIsPlaced = true;
        } else if (tokenPosition == 4 && numTokensPerTile > 3) {
            placedPegs4[r][c].pegIsPlaced = true;
        }
    }

    public void setTokenVisual(int row, int col, String visual) {
        placedPegs[row][col].pegVisual = visual;
    }

    /**
     * Takes the layer first, unlike changeShape, and throws for a layer outside 1 to 4.
     */
    public void setTokenVisual(int position, int row, int col, String visual) {
        switch (position) {
            case 1:
                placedPegs[row][col].pegVisual = visual;
                break;
            case 2:
                placedPegs2[row][col].pegVisual = visual;
                break;
            case 3:
                placedPegs3[row][col].pegVisual = visual;
                break;
            case 4:
                placedPegs4[row][col].pegVisual = visual;
                break;
            default:
                throw new IllegalArgumentException("Position range must be from 1 to 4");
        }
    }

    public void moveToken(int r1, int c1, int r2, int c2) {
        moveToken(r1, c1, r2, c2, 1);
    }

    /**
     * Widens the inherited protected method to public without changing what it does.
     */
    @Override
    public void moveToken(int r1, int c1, int r2, int c2, int position) {
        super.moveToken(r1, c1, r2, c2, position);
    }

    /**
     * Waits for a click through getFromClick and subtracts 1 from both parts, so a stored (1, 1)
     * becomes (0, 0). The Point's x holds the row and its y holds the column.
     */
    public Point getClick() {
        int[] coord = getFromClick();
        return new Point(coord[0] - 1, coord[1] - 1);
    }

}
