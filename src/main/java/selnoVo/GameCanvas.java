/*
 * Full-screen canvas that holds the shared UI state in static fields and runs a 100 ms loop
 * thread. Each tick counts down the join delay, drives a shown room's tick action and repaints. A
 * key goes to the first taker among an on-screen message, the open menu, the current dialog and
 * the screen. Painting stacks the same layers in reverse. The key thread, the loop thread and the
 * network reader all change what is shown through these fields.
 */
package selnoVo;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas implements Runnable
{
    /**
     * These are the values keyPressed compares against for the arrow, fire, soft and clear keys.
     * Digit keys use the Canvas.KEY_NUM codes instead.
     */
    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int FIRE = -5;
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    static final int CLEAR = -8;
    public static int screenHeight;
    public static Dialog currentDialog;
    public static final Dialog inputDialog = new Dialog();
    public static final Dialog confirmDialog = new Dialog();
    public static final Menu menu = new Menu();
    /** Canvas ticks of 100 ms until another join may be asked for. */
    public static int joinDelay;
    public static PageScreen lobby;
    static Screen screen;
    static String message;
    static String loading;
    public boolean active = true;

    GameCanvas() {
        // Full screen first, so the height is the one the screens are drawn in.
        this.setFullScreenMode(true);
        GameCanvas.screenHeight = this.getHeight();
        GameCanvas.lobby = new PageScreen();
        GameCanvas.screen = GameCanvas.lobby;
        // The thread starts last, so the loop sees screen already set.
        new Thread(this).start();
    }

    public void destroy() {
        this.active = false;
    }

    public void run() {
        TerrainMidlet.playTrack(0);
        TerrainMidlet.startMusic();
        // destroy ends the loop within one 100 ms sleep.
        while (this.active) {
            if (GameCanvas.joinDelay > 0) {
                --GameCanvas.joinDelay;
            }
            // Only a RoomScreen that is currently shown gets ticks. A room replaced by another
            // screen stops updating.
            if (GameCanvas.screen instanceof RoomScreen) {
                ((RoomScreen)GameCanvas.screen).tickAction.perform();
            }
            this.repaint();
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException ex) {}
        }
    }

    public static void show(final Screen next) {
        GameCanvas.screen = next;
    }

    /** Shown until a key. */
    public static void showMessage(final String text) {
        GameCanvas.message = text;
    }

    /** Shown until the next server message or a key. */
    public static void showLoading(final String text) {
        GameCanvas.loading = text;
    }

    public static void hideLoading() {
        GameCanvas.loading = null;
    }

    public static void hideDialog() {
        GameCanvas.currentDialog = null;
    }

    protected void keyPressed(final int key) {
        // While a message or loading text shows, any key, soft keys included, only dismisses it
        // and goes no further.
        if (GameCanvas.message != null || GameCanvas.loading != null) {
            GameCanvas.message = null;
            GameCanvas.loading = null;
        }
        else if (GameCanvas.menu.open) {
            GameCanvas.menu.keyPressed(key);
        }
        else if (GameCanvas.currentDialog != null) {
            GameCanvas.currentDialog.keyPressed(key);
        }
        else {
            GameCanvas.screen.keyPressed(key);
        }
        this.repaint();
    }

    protected void paint(final Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        // Layers from the bottom: screen, then dialog, then menu, then the message or loading
        // text. The layer drawn last is the one that takes keys first.
        GameCanvas.screen.paint(g);
        if (GameCanvas.currentDialog != null) {
            GameCanvas.currentDialog.paint(g);
        }
        if (GameCanvas.menu.open) {
            GameCanvas.menu.paint(g);
        }
        final String text = GameCanvas.message != null ? GameCanvas.message : GameCanvas.loading;
        if (text != null) {
            GameCanvas.drawText(g, text, 5, 120);
        }
    }

    /** Draws the lines of text black on white, the first at y. */
    static void drawText(final Graphics g, final String text, final int x, int y) {
        final int height = g.getFont().getHeight();
        // Splits the text on '\n'. Because start may equal the length, a trailing newline adds an
        // empty last line. For example, "a\nb" draws "a" at y and "b" at y plus the font height.
        for (int start = 0, end; start <= text.length(); start = end + 1, y += height) {
            if ((end = text.indexOf('\n', start)) < 0) {
                end = text.length();
            }
            final String line = text.substring(start, end);
            g.setColor(0xFFFFFF);
            // Each line gets a white box of its own width first, so it covers whatever lies
            // beneath it.
            g.fillRect(x, y, g.getFont().stringWidth(line), height);
            g.setColor(0);
            g.drawString(line, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }
}
