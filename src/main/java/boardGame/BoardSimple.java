package boardGame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Board that numbers its tiles along a single path, so callers use one path index instead of a row
 * and column; oneD maps each index to its tile.
 */
public class BoardSimple extends Board {
	private Tile oneD[];
	// image to be placed in the middle of the board
	private Image centerImage = null;
	/** Shape of the board is a hollow ring around empty space in the middle */
	public static final int HOLLOW = 0;
	/** Shape of the board is a single path winding back and forth across the whole board */
	public static final int SNAKE = 1;
	private int type = SNAKE;
	
	/**
	 * Always builds the HOLLOW shape; the SNAKE default on the field applies only through the
	 * other constructor.
	 */
	public BoardSimple( int size){
		super(size, size);
		this.type = HOLLOW;
		this.changeBoardColours( Color.GRAY, Color.WHITE);
		makeHollowBoard();
	}
	
	/**
	 * Creates a square dimensioned BoardSimple class of the given area and shape.
	 * @param size The rows and columns of the board
	 * @param boardType Board shape, the possible values are HOLLOW and SNAKE
	 */
	public BoardSimple( int size, int boardType){
		super(size, size);
		this.type = boardType;
		this.changeBoardColours( Color.GRAY, Color.WHITE);
		// boardType must be HOLLOW or SNAKE; any other value leaves oneD unset, and every
		// index-based method then fails.
		if( type == HOLLOW)
			makeHollowBoard();
		else if ( type == SNAKE)
			makeSnakeBoard();
	}
	
	/**
	 * Initialises the snake shaped board type, ordering the tiles row by row
	 * from the bottom, alternating direction on each row
	 */
	private void makeSnakeBoard() {
		// The board is square, so numRows also gives the column count.
		oneD = new Tile[numRows * numRows];
		// Rows at even offsets from the bottom run left to right; offset (numRows - i - 1) is the
		// row counted from the bottom. With numRows 3, row 2 fills indices 0 to 2 and row 0 fills
		// 6 to 8.
		for( int i = numRows-1; i >=0; i -= 2){
			for( int j = 0; j < numRows; j++)
				oneD[j + (numRows - i - 1) * numRows] = tiles[ i][ j];
		}
		// The remaining rows run right to left so the path stays continuous. With numRows 3, index
		// 3 is tiles[1][2], directly above index 2.
		for( int i = numRows-2; i >=0; i -= 2){
			for( int j = numRows-1; j >= 0; j--){
				oneD[numRows - j - 1 + (numRows - i - 1) * numRows] = tiles[ i][ j];
			}
		}
	}

	/**
	 * Initialises the hollow shaped board type
	 */
	private void makeHollowBoard(){
		makeHollow();
		// Perimeter length is 4n - 4, so n = 5 gives 16. Size must be at least 2; with 1 the array
		// has length 0 and the first loop overruns it.
		oneD = new Tile[ numRows * 2 + (numRows - 2) * 2];
		// The path runs anticlockwise: along the bottom row, up the right column, back along the
		// top row, then down the left column to close the ring.
		for ( int i = 0; i < numRows; i++)
			oneD[ i] = tiles[ numRows - 1][ i];
		// Fills the top row from the right; with n = 5, index 8 is tiles[0][4] and index 12 is
		// tiles[0][0].
		for ( int i = oneD.length-1 - (numRows - 2); i > oneD.length-1 - (numRows - 2) - numRows; i--)
			oneD[ i] = tiles[ 0][ (oneD.length-1 - (numRows - 2)) - i];
		// Right column going up; with n = 5, indices 5 to 7 are rows 3 to 1.
		for ( int i = numRows; i < numRows * 2 - 2; i++)
			oneD[ i] = tiles[ (numRows - 2) - i + numRows][numColumns - 1];
		// Left column going down; with n = 5, indices 13 to 15 are rows 1 to 3, and index 0
		// follows at the bottom left.
		for ( int i = (oneD.length-1 - numRows)+3; i < oneD.length; i++)
			oneD[ i] = tiles[ i - ((oneD.length-1 - numRows)+3) + 1][0];
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Adds the selected moving piece to the given location.
	 * @param index Index on which to add coin.
	 */
	public void placeToken( int index){
		// index is a path position in oneD, not a grid cell; values outside 0 to oneD.length - 1
		// throw ArrayIndexOutOfBoundsException.
		placedPegs[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = true;
	}
	
	/**
	 * Adds a moving piece to the given location.
	 * @param index Index on which to add peg.
	 * @param visual Visual to place in the tile.
	 */
	public void placeToken( int index, String visual){
		placedPegs[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = true;
		placedPegs[ oneD[ index].row][ oneD[ index].column].pegVisual = visual;
	}

	/**
	 * Adds the selected moving piece to the given location for player as indicated by posNumber
	 * @param index Index on which to add peg.
	 * @param posNumber Which player to add the peg for
	 */
	public void placeToken( int index, int posNumber){
		// Players 3 and 4 are ignored unless numTokensPerTile allows them, and any other posNumber
		// does nothing.
		if( posNumber == 1)
			placedPegs[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = true;
		else if( posNumber == 2)
			placedPegs2[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = true;
		else if( posNumber == 3 && numTokensPerTile > 2)
			placedPegs3[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = true;
		else if( posNumber == 4 && numTokensPerTile > 3)
			placedPegs4[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = true;
	}

	/**
	 * Sets the visual of the selected tile
	 * @param pos Index of given tile
	 * @param visual Visual to set the tile to
	 */
	public void setTokenVisual( int pos, String visual){
		placedPegs[ oneD[ pos].row][ oneD[ pos].column].pegVisual = visual;
	}
	
	/**
	 * Sets the visual of the selected tile for the team as per value of posNumber
	 * @param posNumber Which player to set the colour of
	 * @param pos Index of given tile
	 * @param visual Visual to set the tile to, either an image path, a string or a colour
	 * @throws IllegalArgumentException If posNumber is not within the valid range
	 */
	public void setTokenVisual(int posNumber, int pos, String visual){
		// Unlike placeToken, this does not check numTokensPerTile, and it throws for numbers
		// outside 1 to 4.
		switch( posNumber){
		case 1:
			placedPegs[oneD[pos].row][oneD[pos].column].pegVisual = visual;
			break;
		case 2:
			placedPegs2[oneD[pos].row][oneD[pos].column].pegVisual = visual;
			break;
		case 3:
			placedPegs3[oneD[pos].row][oneD[pos].column].pegVisual = visual;
			break;
		case 4:
			placedPegs4[oneD[pos].row][oneD[pos].column].pegVisual = visual;
			break;
		default:
			throw new IllegalArgumentException("Position range must be from 1 to 4");
		}
	}
	
	/**
	 * Moves a peg from one position to another and only for a specific player
	 * @param from Index of the peg to be moved
	 * @param to Index of where to move the peg to
	 * @param posNumber Number corresponding to the player performing the move
	 */
	public void moveToken( int from, int to, int posNumber){
		moveToken(oneD[from].row, oneD[from].column, oneD[to].row, oneD[to].column, posNumber);
	}
	
	/**
	 * Moves a peg from one position to another. If there are multiple players then only number 1 is moved
	 * @param from Index of the peg to be moved
	 * @param to Index of where to move the peg to
	 */
	public void moveToken( int from, int to){
		moveToken(oneD[from].row, oneD[from].column, oneD[to].row, oneD[to].column, 1);
	}

	/**
	 * Removes the selected moving piece from the given location.
	 * @param index Index on which to remove peg.
	 */
	public void removeToken( int index){
		placedPegs[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = false;		
	}
	
	/**
	 * Removes the selected moving piece from the given location for the given player
	 * @param index Index on which to remove peg.
	 * @param teamNumber Player whose peg is removed
	 */
	public void removeToken( int index, int teamNumber){
		// Team numbers outside 1 to 4 are ignored.
		if( teamNumber == 1)
			placedPegs[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = false;	
		else if( teamNumber == 2)
			placedPegs2[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = false;	
		else if( teamNumber == 3)
			placedPegs3[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = false;
		else if( teamNumber == 4)
			placedPegs4[ oneD[ index].row][ oneD[ index].column].pegIsPlaced = false;
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * Sets the image to be placed in the center of the board
	 * @param name Path to image
	 */
	public void setCenterImage( String name){
		centerImage = new ImageIcon( name).getImage();
		// resize to if needs be
		if( centerImage.getWidth( this) > (numRows - 2) * width || centerImage.getHeight( this) > (numRows - 2) * height){
			centerImage = centerImage.getScaledInstance( (numRows - 2)*width, (numRows - 2)*height, Image.SCALE_FAST);
		}
	}
	
	public void paintComponent( Graphics g){
		super.paintComponent( g);
		// Only the hollow shape has an empty centre to draw into.
		if( type == HOLLOW && centerImage != null){
			// Centres the image on the board. With numRows 10, width 50 and a 300-pixel image, x
			// is 250 - 150 = 100.
			int xPosition = (numRows * width / 2) - centerImage.getWidth(this)/2;
			int yPosition = (numRows * height / 2) - centerImage.getHeight(this)/2;
			g.drawImage( centerImage, xPosition, yPosition, this);
		}
	}
	
	
	////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Sets the visual passed to the board at the specified position
	 * @param pos Where to add the visual
	 * @param newTile The visual to add to the board. Must be either String, Color or Image otherwise it will throw an exception
	 * @throws IllegalArgumentException If the visual passed is not a String, Color or Image
	 */
	public void setTileVisual( int pos, Object newTile) {
		// A null value fails every instanceof check and is rejected.
		if( newTile instanceof String || newTile instanceof Color || newTile instanceof Image)
			oneD[pos].background = newTile;
		else
			throw new IllegalArgumentException("Object must be Color, String or Image");
	}
	
	/**
	 * Waits for a click on the board and returns the index of the clicked tile.
	 * @return Index of the clicked tile, or -1 if the tile is not part of the board's path
	 */
	public int getClick(){
		// Coordinates come back 1-based as row then column, hence the -1. Tiles off the path, such
		// as the hollow centre, give -1.
		int[] coord = getFromClick();
		for( int i = 0; i < oneD.length; i++){
			if( tiles[ coord[0]-1][ coord[1]-1] == oneD[ i])
				return i;
		}
		return -1;
	}

}
