/*
 * Removes the selected entry from the list and then works out the scroll limit again.
 */
package selnoVo;

import unnamed.Action;

public final class RemoveItemAction implements Action
{
    private EntryListScreen screen;

    RemoveItemAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list = this.screen;
        if (list.selectedIndex >= 0 && list.selectedIndex < list.entries.size()) {
            list.entries.removeElementAt(list.selectedIndex);
        }
        // The limit is recomputed even when nothing was removed. With 10 entries at 40 pixels each
        // and a 300-pixel screen, it is 400 - 200 = 200; with 3 entries it is -80.
        list.scrollLimit = list.entries.size() * 40 - (GameCanvas.screenHeight - 100);
    }
}
