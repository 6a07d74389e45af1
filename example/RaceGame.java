import boardGame.BoardSimple;

/**
 * A short race for two players round a hollow board: each turn the player clicks the board,
 * rolls one die and moves that far; the first to reach the last tile of the path wins.
 */
public class RaceGame {

    public static void main(String[] args) {
        int size = 8;
        // The path has 4 * size - 4 tiles, so its last index is 4 * size - 5: with size 8 that is
        // 27.
        int last = size * 4 - 5; //the path runs round the edge, 4 * size - 4 tiles from index 0
        BoardSimple board = new BoardSimple(size);
        board.setNumTokensPerTile(2);
        board.placeToken(0, 1);
        board.placeToken(0, 2);
        int[] at = {0, 0};
        // Each round starts from tile 0 and is played again while the choice popup answers 1
        // (yes).
        do {
            // Starting at 2 makes the first flip give player 1; the loop test then reads player
            // 2's position, which is 0.
            int player = 2;
            while (at[player - 1] < last) {
                // 3 - player swaps 1 and 2.
                player = 3 - player;
                board.setBottomMessage("Player " + player + ": click a tile of the path to roll");
                // getClick gives -1 for a tile off the path, so this keeps asking until the path
                // is clicked.
                while (board.getClick() == -1) {
                    board.displayMessagePopup("That tile is not on the path, click another one");
                }
                // Capped at the last tile, so a token never runs past it: at 25 a roll of 6 lands
                // on 27.
                int to = Math.min(at[player - 1] + board.rollDie(1), last);
                board.moveToken(at[player - 1], to, player);
                at[player - 1] = to;
            }
            board.displayMessagePopup("Player " + player + " wins!");
            // Both tokens go back to tile 0 so the next round starts even.
            for (int p = 1; p <= 2; p++) {
                board.moveToken(at[p - 1], 0, p);
                at[p - 1] = 0;
            }
        } while (board.displayChoicePopup("Play again?") == 1);
        // Ends the program even though the board window is still open.
        System.exit(0);
    }
}
