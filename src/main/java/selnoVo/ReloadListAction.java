/*
 * Reloads the entry list's data through the screen's source object, not the screen itself.
 */
package selnoVo;

import unnamed.Action;

public final class ReloadListAction implements Action
{
    private EntryListScreen screen;

    ReloadListAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        this.screen.source.reload();
    }
}
