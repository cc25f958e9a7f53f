/*
 * Empties the screen's entry list; the selection index and scroll limit keep their old values.
 */
package selnoVo;

import unnamed.Action;

public final class ClearListAction implements Action
{
    private EntryListScreen screen;

    ClearListAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        this.screen.entries.removeAllElements();
    }
}
