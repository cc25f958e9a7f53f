/*
 * On each tick, passes the room screen to RoomScreen.tick.
 */
package selnoVo;

import unnamed.Action;

public final class TickAction implements Action
{
    private RoomScreen screen;

    TickAction(final RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        RoomScreen.tick(this.screen);
    }
}
