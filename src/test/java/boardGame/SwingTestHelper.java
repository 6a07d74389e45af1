package boardGame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Gives a board the clicks and answers a player would, on the real window.
 */
final class SwingTestHelper {

    private SwingTestHelper() {
    }

    /**
     * Clicks the middle of the tile at the given 0-based row and column of the board.
     */
    static void click(Board board, int row, int col) throws Exception {
        // invokeAndWait dispatches the click on the event thread before the test goes on; x comes
        // from the column and y from the row, at the middle of the tile.
        SwingUtilities.invokeAndWait(() -> board.dispatchEvent(new MouseEvent(board, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, col * Board.width + Board.width / 2,
                row * Board.height + Board.height / 2, 1, false)));
    }

    /**
     * Waits, on the event thread, for a showing dialog with the given button and presses it.
     * @return the dialog whose button was pressed, once it is found
     */
    static AtomicReference<JDialog> press(String button) {
        AtomicReference<JDialog> pressed = new AtomicReference<>();
        // A Swing Timer keeps ticking while a modal dialog blocks the calling thread.
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window window : Window.getWindows()) {
                // Only showing windows count, since windows already closed stay in getWindows.
                Component found = window.isShowing() ? find(window, button) : null;
                if (window instanceof JDialog && found != null) {
                    // Stopped before clicking so a later tick cannot press a second dialog.
                    timer.stop();
                    // Set before the click, so the caller finds it once the popup call returns.
                    pressed.set((JDialog) window);
                    ((AbstractButton) found).doClick();
                    return;
                }
            }
        });
        timer.start();
        // Returned at once; it holds null until a dialog is pressed.
        return pressed;
    }

    /**
     * Finds the label or button that shows the given text inside a container.
     */
    static Component find(Container container, String text) {
        for (Component component : container.getComponents()) {
            // && binds tighter than ||, so each type is paired with its own text check.
            if (component instanceof JLabel && text.equals(((JLabel) component).getText())
                    || component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return component;
            }
            // Searches depth first; the first match found wins.
            Component inside = component instanceof Container ? find((Container) component, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
