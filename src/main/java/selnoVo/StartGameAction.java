/*
 * Starts the room's game unless the selected player is ready and is someone other than the local
 * user.
 */
package selnoVo;

import unnamed.Action;
import unnamed.PlayerInfo;
import unnamed.Texts;

public final class StartGameAction implements Action {
    private RoomScreen screen;

    StartGameAction(final RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        // selectedIndex must be a valid index into players, because elementAt is called without a
        // bounds check.
        final PlayerInfo player = (PlayerInfo)this.screen.players.elementAt(this.screen.selectedIndex);
        if (player.ready && player.id != this.screen.myId) {
            GameCanvas.showMessage(Texts.cannotStart());
            return;
        }
        RoomScreen.startGame();
    }
}
