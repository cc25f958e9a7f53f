/*
 * Loads the page before the current one, keeping the same filter.
 */
package selnoVo;

import unnamed.Action;

public final class PrevPageAction implements Action
{
    private PageScreen screen;

    PrevPageAction(final PageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        int page = PageScreen.currentPage - 1;
        // The page is clamped at 0, so from page 0 the action reloads page 0 instead of asking for
        // page -1.
        if (page < 0) {
            page = 0;
        }
        this.screen.loadPage(page, PageScreen.pageFilter);
    }
}
