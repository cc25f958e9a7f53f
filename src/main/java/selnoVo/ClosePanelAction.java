/*
 * Hides the active dialog through GameCanvas.hideDialog, whatever state the page screen is in.
 */
package selnoVo;

import unnamed.Action;

public final class ClosePanelAction implements Action
{
    ClosePanelAction(final PageScreen screen) {
    }

    @Override
    public final void perform() {
        GameCanvas.hideDialog();
    }
}
