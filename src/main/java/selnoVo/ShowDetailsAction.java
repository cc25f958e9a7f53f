/*
 * Asks the game service for the profile of the selected list entry and shows a loading message
 * while it waits.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;
import unnamed.ListEntry;
import unnamed.Texts;

public final class ShowDetailsAction implements Action
{
    private EntryListScreen screen;

    ShowDetailsAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list = this.screen;
        // Nothing happens for an out-of-range selection.
        if (list.selectedIndex >= 0 && list.selectedIndex < list.entries.size()) {
            final ListEntry entry = (ListEntry)list.entries.elementAt(list.selectedIndex);
            // The user's own entry, found by comparing against the session id, sends no request
            // and shows no loading message.
            if (entry.id != TerrainMidlet.session.id) {
                GameService.getInstance().requestPlayerInfo(entry.id);
                GameCanvas.showLoading(Texts.loading() + "...");
            }
        }
    }
}
