/*
 * Sends a join for the entry selected when the action runs, along with the input dialog's typed
 * text. It then closes the dialog, starts the join delay and shows loading text until the next
 * server reply.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;
import unnamed.ListEntry;
import unnamed.Texts;

public final class JoinConfirmAction implements Action
{
    private EntryListScreen screen;

    JoinConfirmAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list = this.screen;
        GameCanvas.hideDialog();
        GameService.getInstance().join(((ListEntry)list.entries.elementAt(list.selectedIndex)).id, GameCanvas.inputDialog.field.getText());
        // About three seconds of canvas ticks before another join.
        GameCanvas.joinDelay = 30;
        GameCanvas.showLoading(Texts.loading());
    }
}
