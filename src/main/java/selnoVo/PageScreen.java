/*
 * The lobby list, paged through the server. loadPage records the page and filter and sends a PAGE
 * request, and the rows arrive later when the message reader calls setEntries on GameCanvas.lobby.
 * Paging, refresh, reload, options and the quit dialog take their own keys, and all other keys
 * fall through to list navigation.
 */
package selnoVo;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import unnamed.GameService;
import unnamed.MenuItem;
import unnamed.Texts;

public final class PageScreen extends EntryListScreen
{
    /**
     * These are static, so reload and the arrow keys repeat the request last sent from any
     * PageScreen.
     */
    static int currentPage;
    static int pageFilter;

    PageScreen() {
        this.source = this;
    }

    void loadPage(final int page, final int filter) {
        // The page is stored before the reply arrives, so the "[n]" header changes at once, even
        // if the list shows the old rows until then.
        PageScreen.currentPage = page;
        PageScreen.pageFilter = filter;
        GameService.getInstance().requestPage(page, filter);
    }

    void reload() {
        this.loadPage(PageScreen.currentPage, PageScreen.pageFilter);
    }

    void refresh() {
        // Returns to page 0 but keeps the current filter.
        this.loadPage(0, PageScreen.pageFilter);
    }

    /**
     * A reset flag raised in the options refreshes the lobby once when it shows again.
     */
    void show() {
        if (GameConfig.resetFlag == 1) {
            this.refresh();
            GameConfig.resetFlag = 0;
        }
        GameCanvas.show(this);
    }

    void keyPressed(final int key) {
        if (key == GameCanvas.LEFT) {
            new PrevPageAction(this).perform();
        }
        else if (key == GameCanvas.RIGHT) {
            // There is no upper bound here: the next page number is always requested.
            this.loadPage(PageScreen.currentPage + 1, PageScreen.pageFilter);
        }
        else if (key == Canvas.KEY_NUM1) {
            new RefreshAction(this).perform();
        }
        else if (key == Canvas.KEY_NUM2) {
            new ReloadAction(this).perform();
        }
        else if (key == Canvas.KEY_STAR) {
            GameCanvas.show(new OptionScreen());
        }
        else if (key == GameCanvas.RIGHT_SOFT) {
            final QuitAction quit = new QuitAction(this);
            // Fire and the left soft key both run quit. The right soft key runs ClosePanelAction
            // under the Close label.
            GameCanvas.confirmDialog.show(Texts.quitLabel() + "?", new MenuItem(Texts.quitLabel(), quit), new MenuItem("", quit), new MenuItem(Texts.closeLabel(), new ClosePanelAction(this)));
            GameCanvas.currentDialog = GameCanvas.confirmDialog;
        }
        else {
            super.keyPressed(key);
        }
    }

    void paint(final Graphics g) {
        super.paint(g);
        GameCanvas.drawText(g, "[" + PageScreen.currentPage + "]", 5, 5);
    }
}
