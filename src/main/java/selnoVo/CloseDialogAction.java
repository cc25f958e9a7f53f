/*
 * Hides the active dialog through GameCanvas.hideDialog, whatever state the room screen is in.
 */
package selnoVo;

import unnamed.Action;

public final class CloseDialogAction implements Action
{
    CloseDialogAction(final RoomScreen screen) {
    }

    @Override
    public final void perform() {
        GameCanvas.hideDialog();
    }
}
