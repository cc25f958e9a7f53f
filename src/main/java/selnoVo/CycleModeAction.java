/*
 * Steps back through the room screen's states, one per press: it first ends selection, then closes
 * the item menu, and only when neither is active moves to the next tab.
 */
package selnoVo;

import unnamed.Action;

public final class CycleModeAction implements Action
{
    private RoomScreen screen;

    CycleModeAction(final RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        if (RoomScreen.isSelecting(this.screen)) {
            RoomScreen.setSelecting(this.screen, false);
            return;
        }
        if (RoomScreen.isMenuOpen(this.screen)) {
            RoomScreen.setMenuOpen(this.screen, false);
            this.screen.itemMenu.close();
            return;
        }
        // The tab index wraps: with 3 tabs, tab 2 goes back to 0.
        if (RoomScreen.currentTab < RoomScreen.getTabCount(this.screen) - 1) {
            ++RoomScreen.currentTab;
            return;
        }
        RoomScreen.currentTab = 0;
    }
}
