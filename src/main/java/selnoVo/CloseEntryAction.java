/*
 * Hides the active dialog through GameCanvas.hideDialog, whatever state the list screen is in.
 */
package selnoVo;

import unnamed.Action;

public final class CloseEntryAction implements Action
{
    CloseEntryAction(final EntryListScreen screen) {
    }

    @Override
    public final void perform() {
        GameCanvas.hideDialog();
    }
}
