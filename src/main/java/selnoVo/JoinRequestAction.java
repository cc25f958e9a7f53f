/*
 * Opens the input dialog to join the selected list entry, unless no entry is selected or the
 * canvas join delay is still running.
 */
package selnoVo;

import unnamed.Action;
import unnamed.ListEntry;
import unnamed.Texts;

public final class JoinRequestAction implements Action
{
    private EntryListScreen screen;

    JoinRequestAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list = this.screen;
        // The index must be within the entries vector, or nothing happens and no message is shown.
        if (list.selectedIndex >= 0 && list.selectedIndex < list.entries.size()) {
            if (GameCanvas.joinDelay > 0) {
                GameCanvas.showMessage(Texts.tooSoon());
                return;
            }
            final ListEntry entry = (ListEntry)list.entries.elementAt(list.selectedIndex);
            // The prompt ends with the entry's name and a colon. The confirm and cancel actions
            // both get the same list, so they act on the same selection.
            GameCanvas.inputDialog.show(Texts.inputPrompt() + entry.name + ":", new JoinConfirmAction(list), new JoinCancelAction(list), 0);
            // The input dialog must also be made the current dialog, or it is shown but not made
            // current.
            GameCanvas.currentDialog = GameCanvas.inputDialog;
        }
    }
}
