/*
 * Resets the room board through RoomScreen.resetBoard.
 */
package selnoVo;

import unnamed.Action;

public final class ResetBoardAction implements Action
{
    private RoomScreen screen;

    ResetBoardAction(final RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        RoomScreen.resetBoard(this.screen);
    }
}
