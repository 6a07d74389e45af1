package boardGame;

/**
 * Object that represents a single tile on the board,
 * holding its position and its background visual.
 *
 */
public class Tile<T> {
	int row = 0;
	int column = 0;
	T background;
	
	/**
	 * Constructs a Tile object at the given position
	 * @param tileRow The row that the Tile is located at
	 * @param tileColumn The column that the Tile is located at
	 */
	public Tile( int tileRow, int tileColumn){
		column = tileColumn;
		row = tileRow;
	}
	
	/**
	 * Pixel position of the left edge; column 3 with w 50 gives 150.
	 */
	public int getX( int w){
		return column * w;
	}

	public int getY( int h){
		return row * h;
	}
}
