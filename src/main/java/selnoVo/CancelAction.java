/*
 * Drops the current dialog by clearing GameCanvas.currentDialog and does nothing else.
 */
package selnoVo;

import unnamed.Action;

public final class CancelAction implements Action {
    CancelAction() {
    }

    @Override
    public final void perform() {
        GameCanvas.currentDialog = null;
    }
}
