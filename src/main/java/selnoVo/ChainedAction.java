/*
 * Clears the current dialog and then runs the wrapped action, so an action that opens a new dialog
 * keeps it.
 */
package selnoVo;

import unnamed.Action;

public final class ChainedAction implements Action
{
    private final Action action;

    ChainedAction(final Action action) {
        this.action = action;
    }

    @Override
    public final void perform() {
        GameCanvas.currentDialog = null;
        this.action.perform();
    }
}
