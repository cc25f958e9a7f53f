/*
 * Sets GameConfig.resetFlag to 1 and does nothing else.
 */
package selnoVo;

import unnamed.Action;

public final class ResetFlagAction implements Action
{
    ResetFlagAction(final OptionScreen screen) {
    }

    @Override
    public final void perform() {
        GameConfig.resetFlag = 1;
    }
}
