/*
 * Closes the current dialog; the screen passed in is not kept.
 */
package selnoVo;

import unnamed.Action;

public final class JoinCancelAction implements Action
{
    JoinCancelAction(final EntryListScreen screen) {
    }

    @Override
    public final void perform() {
        GameCanvas.hideDialog();
    }
}
