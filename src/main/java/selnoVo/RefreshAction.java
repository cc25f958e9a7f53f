/*
 * Passes the press on to the page screen's refresh method.
 */
package selnoVo;

import unnamed.Action;

public final class RefreshAction implements Action
{
    private PageScreen screen;

    RefreshAction(final PageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        this.screen.refresh();
    }
}
