/*
 * Moves to the previous room tab and wraps from the first tab to the last.
 */
package selnoVo;

import unnamed.Action;

public final class PrevTabAction implements Action
{
    private RoomScreen screen;

    PrevTabAction(final RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        if (RoomScreen.currentTab > 0) {
            --RoomScreen.currentTab;
            return;
        }
        // With 3 tabs, tab 0 becomes 2. The cast fits because currentTab is a byte.
        RoomScreen.currentTab = (byte)(RoomScreen.getTabCount(this.screen) - 1);
    }
}
