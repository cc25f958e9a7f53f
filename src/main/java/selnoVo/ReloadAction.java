/*
 * Passes the press on to the page screen's reload method.
 */
package selnoVo;

import unnamed.Action;

public final class ReloadAction implements Action
{
    private PageScreen screen;

    ReloadAction(final PageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        this.screen.reload();
    }
}
