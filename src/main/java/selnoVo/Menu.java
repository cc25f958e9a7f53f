/*
 * A vertical list of labelled items with a movable selection. While open is true, GameCanvas gives
 * it every key before the dialog and the screen. Fire runs the chosen item's action, the right
 * soft key just closes the menu, and paint draws at x and y.
 */
package selnoVo;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import unnamed.MenuItem;

public final class Menu extends Screen
{
    private Vector items;
    int selected;
    boolean open;
    int x = 5;
    int y = 40;

    /**
     * selected must be a valid index, because paint and fire use it as given.
     */
    public void show(final Vector items, final int selected) {
        this.items = items;
        this.selected = selected;
        this.open = true;
    }

    public void close() {
        this.open = false;
    }

    void keyPressed(final int key) {
        if (key == GameCanvas.UP && this.selected > 0) {
            --this.selected;
        }
        else if (key == GameCanvas.DOWN && this.selected < this.items.size() - 1) {
            ++this.selected;
        }
        else if (key == GameCanvas.FIRE) {
            // The menu closes before the action runs, so an action that shows a menu again is not
            // undone afterwards.
            this.close();
            new ChainedAction(((MenuItem)this.items.elementAt(this.selected)).action).perform();
        }
        else if (key == GameCanvas.RIGHT_SOFT) {
            this.close();
        }
    }

    void paint(final Graphics g) {
        final StringBuffer text = new StringBuffer();
        for (int i = 0; i < this.items.size(); ++i) {
            // Only rows after the first start with a newline, so the text has no blank top line.
            text.append(i == 0 ? "" : "\n").append(i == this.selected ? "> " : "  ").append(((MenuItem)this.items.elementAt(i)).label);
        }
        GameCanvas.drawText(g, text.toString(), this.x, this.y);
    }
}
