/*
 * A scrolling list of lobby entries with a "> " marker on the selected row. The selection moves
 * with up and down, and fire, the left soft key and 3 hand off to action classes. setEntries
 * replaces the rows whenever a list reply arrives.
 */
package selnoVo;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.ListEntry;

/**
 * Entries in rows 40 high; scrollLimit is how far the rows may scroll up.
 */
public class EntryListScreen extends Screen
{
    Vector entries = new Vector();
    int selectedIndex;
    int scrollLimit;
    PageScreen source;

    public void setEntries(final Vector entries) {
        this.entries = entries;
        this.selectedIndex = 0;
        // For example, 10 entries on a 320-high screen give 400 - 220 = 180. The value goes
        // negative when the list fits, and paint then holds the scroll at 0.
        this.scrollLimit = entries.size() * 40 - (GameCanvas.screenHeight - 100);
    }

    void keyPressed(final int key) {
        if (key == GameCanvas.UP && this.selectedIndex > 0) {
            --this.selectedIndex;
        }
        else if (key == GameCanvas.DOWN && this.selectedIndex < this.entries.size() - 1) {
            ++this.selectedIndex;
        }
        else if (key == GameCanvas.FIRE) {
            new SubmitSelectedAction(this).perform();
        }
        else if (key == GameCanvas.LEFT_SOFT) {
            new ShowContextMenuAction(this).perform();
        }
        else if (key == Canvas.KEY_NUM3) {
            new ReloadListAction(this).perform();
        }
    }

    void paint(final Graphics g) {
        // The scroll follows the selection at 40 per row but stops at scrollLimit and never drops
        // below 0. With selectedIndex 6 and a limit of 180, it scrolls 180, not 240.
        final int scroll = Math.max(0, Math.min(this.selectedIndex * 40, this.scrollLimit));
        for (int i = 0; i < this.entries.size(); ++i) {
            GameCanvas.drawText(g, (i == this.selectedIndex ? "> " : "  ") + ((ListEntry)this.entries.elementAt(i)).name, 5, 50 + i * 40 - scroll);
        }
    }
}
