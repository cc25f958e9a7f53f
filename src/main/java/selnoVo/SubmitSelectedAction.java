/*
 * Shows a confirm dialog for the selected list entry, offering join and close, and makes it the
 * current dialog.
 */
package selnoVo;

import unnamed.Action;
import unnamed.ListEntry;
import unnamed.MenuItem;
import unnamed.Texts;

public final class SubmitSelectedAction implements Action
{
    private EntryListScreen screen;

    SubmitSelectedAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list = this.screen;
        if (list.selectedIndex >= 0 && list.selectedIndex < list.entries.size()) {
            final ListEntry entry = (ListEntry)list.entries.elementAt(list.selectedIndex);
            final JoinRequestAction join = new JoinRequestAction(list);
            // The dialog shows the entry's description. The join item and the blank-labelled
            // middle item both run the same join action; close hides the dialog.
            GameCanvas.confirmDialog.show(entry.description, new MenuItem(Texts.joinLabel(), join), new MenuItem("", join), new MenuItem(Texts.closeLabel(), new CloseEntryAction(list)));
            GameCanvas.currentDialog = GameCanvas.confirmDialog;
        }
    }
}
