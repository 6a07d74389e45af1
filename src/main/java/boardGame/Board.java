/*
 * Draws a grid game board in one shared frame, with a message strip under it, and lets game code
 * read clicks and show popups. The board state lives in static arrays: one grid of tile
 * backgrounds and four grids of tokens, one per position in a tile, all filled by the constructor.
 * The setter methods only change those arrays. The painting methods read them and map each tile
 * and token to pixels, using a tile size recomputed from the frame on every paint. Mouse clicks
 * are stored in a shared array that getFromClick polls from a game thread.
 */
package boardGame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This board sets the basis for our other classes.
 * It handles common tasks like determining what player clicks on and managing of Tiles.
 * All Graphics are executed in this class.
 */
public abstract class Board extends JPanel {
    //Every game requires a frame, it will be entirely managed by our Board class
    public static JFrame jf = new JFrame();
    //Examine our bottom panel, we use this area to display a message
    public static JPanel bottomPanel = new BottomPanel();

    //simple classes used to generate the graphics for the bottom panel
    private static class BottomPanel extends JPanel {

        /**
         * Draws the shared bottomMessage as a single line near the top left of the strip; the text
         * does not wrap, and drawString does not break a newline onto a new line.
         */
        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);

            g.setFont(new Font("Times New Roman", Font.BOLD, 14));
            g.drawString(bottomMessage, 5, 20);
        }

    }

    /**
     * Keeps its last value if the dialog is closed without pressing a button, so such a close
     * returns the previous answer (0 before any answer).
     */
    private int result; //answer chosen in the choice popup (1 = yes, 0 = no)
    /**
     * Holds the most recent popup; each popup method replaces it, and the button handlers dispose
     * whatever it holds when they are clicked.
     */
    private JDialog dialog;

    /**
     * Static, so every Board shares one grid, and building a second Board replaces the grids the
     * first one paints.
     */
    protected static Tile[][] tiles; //This is our multidimensional array of tiles, tiles are a simple structure
    /**
     * Four token layers indexed [row][column] and chosen by tokenPosition 1 to 4; every cell
     * always holds a Token object, and pegIsPlaced decides whether it is drawn.
     */
    protected static Token placedPegs[][], placedPegs2[][], placedPegs3[][], placedPegs4[][];
    //placed pegs is our 2d multidimensional array of pegs so when we place our pegs into map this is where we store them.

    protected static String title = "Board Class | Beta V 1.01 ";    //title of our frame
    static int numColumns;   // numColumns is the number of Tiles we im separating our board into
    static int numRows;   // numRows is the number of Tiles we im separating our board into
    /**
     * Starting tile size, used only for the first frame layout; paintComponent overwrites both
     * values from the frame size on every paint, and the click handler divides by the latest
     * values.
     */
    protected static int width = 75;        //width is the width of our tile
    protected static int height = 75;        //height is the height of our tile
    /**
     * A value of 1 draws layer 1 centred in each tile, and 2 to 4 switch painting to the
     * four-corner layout.
     */
    protected int numTokensPerTile = 1; // our normal value of numPegTiles is one;
    /**
     * Holds {row, column} of the last unread click, or -1 in slot 0 when no click is waiting; it
     * is created once in initGraphics.
     */
    public static int[] currentClick;

    static boolean graphicsInitialised = false; //sometimes our init is called twice, we want to make sure it is called once
    /**
     * Height in pixels reserved below the grid; paintComponent subtracts it before dividing the
     * height among the rows.
     */
    static int lowerBorder = 100; //setting up the bottom panel (the display message),
    static String bottomMessage = "Bottom Message"; //this is the editable text that will display
    
    /**
     * Shows a plain modal message box over the frame and returns after the user dismisses it.
     */
    public void displayMessagePopup(String message)
    {
    	JOptionPane.showMessageDialog(jf, message,"",JOptionPane.PLAIN_MESSAGE);
    }
    
    /**
     * Builds an application-modal yes/no dialog and returns 1 for yes or 0 for no; setVisible
     * blocks until a button disposes the dialog, so result is read only after the choice.
     */
    public int displayChoicePopup(String message)
    {
    	dialog = new JDialog();
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        JPanel jp = new JPanel();
        jp.setLayout(new BoxLayout(jp,BoxLayout.Y_AXIS));
        jp.add(new JLabel(message));
        JButton jb = new JButton(new AbstractAction("yes")
        {
        	@Override
        	public void actionPerformed(ActionEvent e)
        	{
        		result = 1;
        		dialog.dispose();
        	}
        });
        jp.add(jb);
        jb = new JButton(new AbstractAction("no")
        {
        	@Override
        	public void actionPerformed(ActionEvent e)
        	{
        		dialog.dispose();
        		result = 0;
        	}
        });
        jp.add(jb);
        dialog.add(jp);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
        return result;
    }
    
    /**
     * Replaces the strip text; the repaint is needed because BottomPanel reads bottomMessage only
     * when it paints.
     */
    public void setBottomMessage(String message)
    {
        bottomMessage = message;
        bottomPanel.repaint();
    }
    
    /**
     * Appends to the current strip text with no separator, so callers must supply any spacing.
     */
    public void addBottomMessage(String message)
    {
        bottomMessage += message;
        bottomPanel.repaint();
    }
    
    /**
     * Modal popup with the image above the text and an ok button; it blocks until ok disposes it.
     */
    public void displayMessagePopup(String message, Image image)
    {
        dialog = new JDialog();
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        JPanel jp = new JPanel();
        jp.setLayout(new BoxLayout(jp,BoxLayout.Y_AXIS));
        JLabel label = new JLabel(new ImageIcon(image));
        jp.add(label);
        jp.add(new JLabel(message));
        JButton jb = new JButton(new AbstractAction("ok")
        {
        	@Override
        	public void actionPerformed(ActionEvent e)
        	{
        		dialog.dispose();
        	}
        });
        jp.add(jb);
        dialog.add(jp);
        dialog.pack();
        dialog.setVisible(true);
    }
    
    /**
     * Same as the captioned image popup, but shows only the image.
     */
    public void displayMessagePopup(Image image)
    {
    	dialog = new JDialog();
    	dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
    	JPanel jp = new JPanel();
    	jp.setLayout(new BoxLayout(jp,BoxLayout.Y_AXIS));
    	JLabel label = new JLabel(new ImageIcon(image));
    	jp.add(label);
        JButton jb = new JButton(new AbstractAction("ok")
        {
        	@Override
        	public void actionPerformed(ActionEvent e)
        	{
        		dialog.dispose();
        	}
        });
        jp.add(jb);
        dialog.add(jp);
        dialog.pack();
    	dialog.setVisible(true);
    }

    /**
     * Turns every tile except the outer ring black; on a 5x5 board, rows and columns 1 to 3
     * change. The value is a colour name string, which paintComponent resolves through
     * selectColour. A board under 3 in either dimension has no interior, so nothing changes.
     */
    protected void makeHollow() {
        for (int row = 1; row < numRows - 1; row++) {
            for (int col = 1; col < numColumns - 1; col++) {
                tiles[row][col].background = "black";
            }
        }
    }

    /**
     * Sets the shared grid size, then fills every cell with a tile and one token per layer. Only
     * the first Board built sets up the frame and is added to it; later ones still replace the
     * shared grids.
     */
    public Board(int row, int column) {
        Board.numColumns = column;
        Board.numRows = row;

        tiles = new Tile[row][column];
        placedPegs = new Token[row][column];
        placedPegs2 = new Token[row][column];
        placedPegs3 = new Token[row][column];
        placedPegs4 = new Token[row][column];
        for (int i = 0; i <= row - 1; i++) {
            for (int j = 0; j <= column - 1; j++) {
                tiles[i][j] = new Tile<>(i, j);
                // Every cell gets a token in each layer up front, a circle in red, blue, yellow or
                // green by layer; placing and removing tokens only flips pegIsPlaced.
                placedPegs[i][j] = new Token("Circle", Color.RED);
                placedPegs2[i][j] = new Token("Circle", Color.BLUE);
                placedPegs3[i][j] = new Token("Circle", Color.YELLOW);
                placedPegs4[i][j] = new Token("Circle", Color.GREEN);

            }
        }

        // Paints a gray and white checkerboard as the default tile backgrounds.
        changeBoardColours(Color.GRAY, Color.WHITE);
        if (!graphicsInitialised) {
            initGraphics(this);
            graphicsInitialised = true;
        }
        this.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                //our getX & getY methods return the "real" x & y in our frame for logic we need the array r / c
                //We are returned the click and that must be parsed to row and column
                //for whatever reason the x and y doesnt seem to line up correctly so adding width & height allows the click to properly work.
                int mouseX = e.getX();
                int mouseY = e.getY();
                mouseX += Board.width;
                mouseY += Board.height;
                // With width 75, a click at x 10 gives (10 + 75) / 75 = 1, so the stored column is
                // one more than the zero-based tile index; BoardComplex.getClick subtracts that 1
                // back.
                int col = mouseX / width;
                int row = mouseY / height;
                //store the clicked row and column so getFromClick can pick them up
                currentClick[0] = row;
                currentClick[1] = col;
            }
        });
    }

    /**
     * Creates the click slot with the -1 sentinel before the frame is shown, then lays out the
     * frame: the board in the centre, sized numColumns*width by numRows*height, with the message
     * strip of height lowerBorder below it. With 8x8 tiles of 75 pixels, the content pane asks for
     * 600 by 700. Closing the frame exits the program.
     */
    private static void initGraphics(Board board) {
        currentClick = new int[2];
        currentClick[0] = -1;
        currentClick[1] = -1;

        graphicsInitialised = true;
        jf.setTitle(title);
        jf.setLayout(new BorderLayout());
        jf.getContentPane().setPreferredSize(new Dimension(numColumns * width, numRows * height + lowerBorder));
        jf.add(board, BorderLayout.CENTER);
        bottomPanel.setPreferredSize(new Dimension(numColumns * width, lowerBorder));
        jf.add(bottomPanel, BorderLayout.SOUTH);
        jf.pack();
        jf.setVisible(true);
        jf.setDefaultCloseOperation(jf.EXIT_ON_CLOSE);
    }

    /**
     * Pixel x of a tile, computed by the Tile from the current tile width; paintComponent calls it
     * only after it updates width.
     */
    protected static int getX(int r, int c) {
        return tiles[r][c].getX(width);
    } //This simple method calls the emthod from our TIle class to return the correct value for x;

    protected static int getY(int r, int c) {
        return tiles[r][c].getY(height);
    }

    /**
     * Paints only layer 1, one token per tile. Circles and squares get a box of width/2.5, offset
     * by width/3.33; with 75 pixel tiles that is a 30 pixel shape starting 22 pixels in, close to
     * centred. Any other string is read as an image file path and, like an Image, fills the middle
     * 80% with a 10% margin (60 pixels starting 7 pixels in).
     */
    private void updateGraphics(Graphics g) throws IOException {
        for (int i = 0; i <= numRows - 1; i++) {
            for (int j = 0; j <= numColumns - 1; j++) {
                Token tempT = placedPegs[i][j];
                if (tempT.pegIsPlaced) {

                    Object tempO = tempT.pegVisual;

                    if (tempO instanceof String) {

                        String tempS = (String) tempO;
                        if (tempS.equalsIgnoreCase("Circle")) {
                            g.setColor(tempT.pegColour);

                            g.fillOval(j * width + (int) (width / 3.33), i * height + (int) (height / 3.33), (int) (width / 2.5), (int) (height / 2.5));

                        } else if (tempS.equalsIgnoreCase("Square")) {
                            g.setColor(tempT.pegColour);
                            g.fillRect(j * width + (int) (width / 3.33), i * height + (int) (height / 3.33), (int) (width / 2.5), (int) (height / 2.5));

                        } else {
                            // Toolkit may load the file in the background; passing this as the
                            // observer makes the panel repaint as more of the image arrives.
                            Image img = Toolkit.getDefaultToolkit().getImage(tempS);
                            g.drawImage(img, j * width + width / 10, i * height + height / 10, (int) (width / 1.25), (int) (height / 1.25), this);
                        }
                    } else if (tempO instanceof Image) {
                        Image img = (Image) tempO;
                        g.drawImage(img, j * width + width / 10, i * height + height / 10, (int) (width / 1.25), (int) (height / 1.25), this);

                    }
                }
            }
        }//Ends pegs 1

        // Repainting from inside painting queues another paint, so the panel redraws continuously;
        // the setters in this class change the token grids without calling repaint and rely on
        // this loop to show the change.
        repaint();
    }//Ends update Graphics

    /**
     * Paints all four layers in every tile, each token scaled to width/2.5 and placed in its own
     * corner: layer 1 top left, 2 top right, 3 bottom left and 4 bottom right. It is used for any
     * numTokensPerTile from 2 to 4, and it draws every placed layer whatever that count is.
     */
    private void updateGraphics2(Graphics g) {

        for (int i = 0; i <= numRows - 1; i++) {
            for (int j = 0; j <= numColumns - 1; j++) {
                Token tempT = placedPegs[i][j];
                if (tempT.pegIsPlaced) {

                    Object tempO = tempT.pegVisual;

                    if (tempO instanceof String) {

                        String tempS = (String) tempO;
                        if (tempS.equalsIgnoreCase("Circle")) {
                            g.setColor(tempT.pegColour);
                            g.fillOval(j * width, i * height, (int) (width / 2.5), (int) (height / 2.5));

                        } else if (tempS.equalsIgnoreCase("Square")) {
                            g.setColor(tempT.pegColour);
                            g.fillRect(j * width, i * height, (int) (width / 2.5), (int) (height / 2.5));

                        } else {
                            Image img = Toolkit.getDefaultToolkit().getImage(tempS);
                            g.drawImage(img, j * width, i * height, (int) (width / 2.5), (int) (height / 2.5), this);
                        }
                    } else if (tempO instanceof Image) {
                        Image img = (Image) tempO;
                        g.drawImage(img, j * width, i * height, (int) (width / 2.5), (int) (height / 2.5), this);

                    }
                }
                tempT = placedPegs2[i][j];
                if (tempT.pegIsPlaced) {

                    Object tempO = tempT.pegVisual;

                    if (tempO instanceof String) {

                        String tempS = (String) tempO;
                        if (tempS.equalsIgnoreCase("Circle")) {
                            g.setColor(tempT.pegColour);
                            // Right corner: with 75 pixel tiles the shape is 30 pixels wide and
                            // starts 75 - 30 = 45 pixels into the tile.
                            g.fillOval(j * width + (width - (int) (width / 2.5)), i * height, (int) (width / 2.5), (int) (height / 2.5));

                        } else if (tempS.equalsIgnoreCase("Square")) {
                            g.setColor(tempT.pegColour);
                            g.fillRect(j * width + (width - (int) (width / 2.5)), i * height, (int) (width / 2.5), (int) (height / 2.5));

                        } else {
                            Image img = Toolkit.getDefaultToolkit().getImage(tempS);
                            g.drawImage(img, j * width + (width - (int) (width / 2.5)), i * height, (int) (width / 2.5), (int) (height / 2.5), this);
                        }
                    } else if (tempO instanceof Image) {
                        Image img = (Image) tempO;
                        g.drawImage(img, j * width + (width - (int) (width / 2.5)), i * height, (int) (width / 2.5), (int) (height / 2.5), this);

                    }
                }
                tempT = placedPegs3[i][j];
                if (tempT.pegIsPlaced) {

                    Object tempO = tempT.pegVisual;

                    if (tempO instanceof String) {

                        String tempS = (String) tempO;
                        if (tempS.equalsIgnoreCase("Circle")) {
                            g.setColor(tempT.pegColour);
                            // Bottom corner: the same offset is applied on the y axis.
                            g.fillOval(j * width, i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5));

                        } else if (tempS.equalsIgnoreCase("Square")) {
                            g.setColor(tempT.pegColour);
                            g.fillRect(j * width, i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5));

                        } else {
                            Image img = Toolkit.getDefaultToolkit().getImage(tempS);
                            g.drawImage(img, j * width, i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5), this);
                        }

                    } else if (tempO instanceof Image) {
                        Image img = (Image) tempO;
                        g.drawImage(img, j * width, i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5), this);

                    }
                }
                tempT = placedPegs4[i][j];
                if (tempT.pegIsPlaced) {

                    Object tempO = tempT.pegVisual;

                    if (tempO instanceof String) {

                        String tempS = (String) tempO;
                        if (tempS.equalsIgnoreCase("Circle")) {
                            g.setColor(tempT.pegColour);
                            g.fillOval(j * width + (width - (int) (width / 2.5)), i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5));

                        } else if (tempS.equalsIgnoreCase("Square")) {
                            g.setColor(tempT.pegColour);
                            g.fillRect(j * width + (width - (int) (width / 2.5)), i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5));

                        } else {
                            Image img = Toolkit.getDefaultToolkit().getImage(tempS);
                            g.drawImage(img, j * width + (width - (int) (width / 2.5)), i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5), this);
                        }
                    } else if (tempO instanceof Image) {
                        Image img = (Image) tempO;
                        g.drawImage(img, j * width + (width - (int) (width / 2.5)), i * height + (height - (int) (height / 2.5)), (int) (width / 2.5), (int) (height / 2.5), this);

                    }
                }
            }
        }

        // Queues the same continuous repaint as updateGraphics.
        repaint();
    }

    /**
     * Maps a colour name, in any letter case, to a Color. Only the spelling grey is known; any
     * unknown name, including gray, falls back to red.
     */
    private static Color selectColour(String newColor) {
        newColor = newColor.toLowerCase();
        switch (newColor) {
            case "red":
                return Color.red;
            case "blue":
                return Color.blue;
            case "yellow":
                return Color.yellow;
            case "orange":
                return Color.orange;
            case "green":
                return Color.green;
            case "black":
                return Color.black;
            case "white":
                return Color.white;
            case "grey":
                return Color.gray;
            default:
                return Color.red;

        }
    }

    /**
     * Changes the visual of layer 1 in every cell; the 1-based loops subtract 1, so indexes 0 to
     * numRows-1 are covered.
     */
    public void changeAllShapes(String newVisual) {
        for (int i = 1; i <= numRows; i++) {
            for (int j = 1; j <= numColumns; j++) {
                placedPegs[i - 1][j - 1].pegVisual = newVisual;
            }
        }
    }

    /**
     * Does the same for the chosen layer; a tokenPosition outside 1 to 4 changes nothing and
     * raises no error.
     */
    public void changeAllShapes(String newVisual, int tokenPosition) {
        for (int i = 1; i <= numRows; i++) {
            for (int j = 1; j <= numColumns; j++) {
                if (tokenPosition == 1) {
                    placedPegs[i - 1][j - 1].pegVisual = newVisual;
                } else if (tokenPosition == 2) {
                    placedPegs2[i - 1][j - 1].pegVisual = newVisual;
                } else if (tokenPosition == 3) {
                    placedPegs3[i - 1][j - 1].pegVisual = newVisual;

                } else if (tokenPosition == 4) {
                    placedPegs4[i - 1][j - 1].pegVisual = newVisual;
                }
            }
        }
    }

    /**
     * Affects layer 1 only. Circle or Square picks a shape, and any other string is drawn as an
     * image file path.
     */
    public void changeShape(int r, int c, String newVisual) {
        placedPegs[r][c].pegVisual = newVisual;
    }

    public void changeShape(int r, int c, String newVisual, int tokenPosition) {
        if (tokenPosition == 1) {
            placedPegs[r][c].pegVisual = newVisual;
        } else if (tokenPosition == 2) {
            placedPegs2[r][c].pegVisual = newVisual;
        } else if (tokenPosition == 3) {
            placedPegs3[r][c].pegVisual = newVisual;

        } else if (tokenPosition == 4) {
            placedPegs4[r][c].pegVisual = newVisual;
        }
    }

    /**
     * The colour shows only on Circle and Square visuals; image tokens ignore it.
     */
    public void changeAllColours(Color newColour) {
        for (int i = 1; i <= numRows; i++) {
            for (int j = 1; j <= numColumns; j++) {
                placedPegs[i - 1][j - 1].pegColour = newColour;
            }
        }
    }

    /**
     * Positions outside 1 to 4 are ignored without an error.
     */
    public void changeAllColours(Color newColour, int tokenPosition) {
        for (int i = 1; i <= numRows; i++) {
            for (int j = 1; j <= numColumns; j++) {
                if (tokenPosition == 1) {
                    placedPegs[i - 1][j - 1].pegColour = newColour;

                } else if (tokenPosition == 2) {
                    placedPegs2[i - 1][j - 1].pegColour = newColour;

                } else if (tokenPosition == 3) {
                    placedPegs3[i - 1][j - 1].pegColour = newColour;

                } else if (tokenPosition == 4) {
                    placedPegs4[i - 1][j - 1].pegColour = newColour;

                }
            }
        }
    }

    public void changeColour(int r, int c, Color newColour) {
        placedPegs[r][c].pegColour = newColour;
    }

    /**
     * Positions outside 1 to 4 are ignored without an error.
     */
    public void changeColour(int r, int c, Color newColour, int tokenPosition) {
        if (tokenPosition == 1) {
            placedPegs[r][c].pegColour = newColour;

        } else if (tokenPosition == 2) {
            placedPegs2[r][c].pegColour = newColour;

        } else if (tokenPosition == 3) {
            placedPegs3[r][c].pegColour = newColour;

        } else if (tokenPosition == 4) {
            placedPegs4[r][c].pegColour = newColour;

        }
    }

    // [1][0][1][0]....
    // [0]
    //This will check i & j
    public void changeBoardColours(Color primaryColour, Color secondaryColour) {
        // count is the row index, and count2 is a running index over every cell that is not reset
        // per row, so for cell (i, j) it equals i * numColumns + j.
        int count = -1;
        int count2 = -1;

        for (int i = 0; i <= numRows - 1; i++) {
            count++;
            for (int j = 0; j <= numColumns - 1; j++) {
                count2++;
                // With an odd column count, the parity of the running index already alternates
                // from row to row, so it alone gives a checkerboard: on 3 columns, cell (1,0) has
                // index 3, which is odd, and gets the secondary colour.
                if (numColumns % 2 != 0 && count2 % 2 == 0) {
                    tiles[i][j].background = primaryColour;
                } else if (numColumns % 2 != 0 && count2 % 2 != 0) {
                    tiles[i][j].background = secondaryColour;
                } else if (count % 2 == 0 && count2 % 2 == 0) {
                    tiles[i][j].background = primaryColour;
                } //Start is 0,0 assign primary
                else if (count % 2 == 0 && count2 % 2 != 0) {
                    tiles[i][j].background = secondaryColour;
                } //Start is 0,1 assign secondary
                else if (count % 2 != 0 && count2 % 2 == 0) {
                    tiles[i][j].background = secondaryColour;
                } //Assign secondary 1,0
                else if (count % 2 != 0 && count2 % 2 != 0) {
                    tiles[i][j].background = primaryColour;
                } //primary

                getX(i, j);
                getY(i, j);

            }
        }
    }

    /**
     * Blocks the calling thread, checking every 50 ms, until the click handler has stored a row.
     * It then returns a copy of {row, column} and resets the slot, so the next call waits for a
     * new click. It must run off the Swing event thread, because the click handler runs on that
     * thread and could never fire while this loop waits there. The values are one above the
     * zero-based tile indexes. An interrupt is logged and the wait continues.
     */
    public int[] getFromClick() {

        while (currentClick[0] == -1) {
            try {
                Thread.sleep(50);

            } catch (InterruptedException ex) {
                Logger.getLogger(Board.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        int[] temp = new int[2];

        temp[0] = currentClick[0];
        temp[1] = currentClick[1];
        currentClick[0] = -1;
        this.repaint();
        return temp;
    }

    //This will allow us to pass a r & c and move an object at one r & c to another location
    protected void moveToken(int r1, int c1, int r2, int c2, int tokenPosition) {
        // Calls Token.deepCopy on the source and destination tokens of the chosen layer, then
        // clears the source's placed flag and sets the destination's. A position outside 1 to 4
        // throws before anything changes.
        Token[][] temp;
        switch (tokenPosition) {
            case 1:
                temp = placedPegs;
                break;
            case 2:
                temp = placedPegs2;
                break;
            case 3:
                temp = placedPegs3;
                break;
            case 4:
                temp = placedPegs4;
                break;

            default:
                throw new IllegalArgumentException("Position range must be from 1 to 4");
        }
        Token.deepCopy(temp[r1][c1], temp[r2][c2]);
        temp[r1][c1].pegIsPlaced = false;
        temp[r2][c2].pegIsPlaced = true;
    }

    /**
     * Returns false for any position outside 1 to 4 rather than throwing.
     */
    public boolean isTokenPlaced(int r, int c, int tokenPosition) {
        switch (tokenPosition) {
            case 1:
                return placedPegs[r][c].pegIsPlaced;
            case 2:
                return placedPegs2[r][c].pegIsPlaced;

            case 3:
                return placedPegs3[r][c].pegIsPlaced;
            case 4:
                return placedPegs4[r][c].pegIsPlaced;
        }
        return false;
    }

    /**
     * A value of 2 or more switches painting to the corner layout in updateGraphics2; anything
     * outside 1 to 4 throws and leaves the count unchanged.
     */
    public void setNumTokensPerTile(int number) {
        if (number >= 1 && number <= 4) {
            numTokensPerTile = number;
        } else {
            throw new IllegalArgumentException("Position range must be from 1 to 4");
        }
    }

    /**
     * Recomputes the static tile size from the frame's content pane, draws each tile background,
     * and finally draws the tokens in the layout that numTokensPerTile selects.
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        Dimension d = jf.getContentPane().getSize();

        //This section of the code will allow for users to resize the JFrame and have our graphics adjust accordingly
        width = (int) (d.getWidth() / numColumns);
        // The strip height is removed first: a 600 by 700 content pane on an 8 by 8 board gives 75
        // by (700 - 100) / 8 = 75. Because the click handler uses these same statics, clicks
        // follow the size from the last paint.
        height = (int) ((d.getHeight() - lowerBorder) / numRows);

        for (int i = 0; i <= numRows - 1; i++) {
            for (int j = 0; j <= numColumns - 1; j++) {
                int x = this.getX(i, j);
                int y = this.getY(i, j);
                if (tiles[i][j].background instanceof String) {
                    String colour = (String) tiles[i][j].background;

                    // A string containing jpg, png or gif anywhere in it is loaded as an image
                    // file; any other string is treated as a colour name.
                    if (colour.contains("jpg") || colour.contains("png") || colour.contains("gif")) {
                        Image img = Toolkit.getDefaultToolkit().getImage(colour);
                        g.drawImage(img, j * width, i * height, width, height, this);
                    } else {
                        g.setColor(selectColour(colour));
                        g.fillRect(x, y, width, height);
                    }
                } else if (tiles[i][j].background instanceof Image) {
                    g.drawImage((Image) tiles[i][j].background, j * width, i * height, width, height, this);
                } else if (tiles[i][j].background instanceof Color) {
                    g.setColor((Color) tiles[i][j].background);
                    g.fillRect(x, y, width, height);
                }
            }
        }

        if (numTokensPerTile == 1) {
            try {
                updateGraphics(g); //if only one token per tile then we can return that
            } catch (IOException ex) {
                Logger.getLogger(Board.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            updateGraphics2(g);
        }
    }
    
    /**
     * Shows the Dice graphics in an undecorated modal dialog centred on the frame and sized to the
     * Dice's ideal size, then returns lastRoll once the dialog closes. This method disposes
     * nothing itself, so it returns only after something else closes the dialog.
     */
    public int rollDie(int num)
    {
        Dice d = new Dice(6,num);
        JDialog dialog = new JDialog(jf,Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setUndecorated(true);
        dialog.setPreferredSize(d.getIdealSize());
        dialog.setSize(d.getIdealSize());
        dialog.setLocationRelativeTo(jf);
        dialog.add(d.rollGraphics());
        dialog.pack();
        dialog.setVisible(true);
        return d.lastRoll;
    }

}
