/*
 * Asks the game service to kick one player, unless that player is marked ready.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;
import unnamed.PlayerInfo;
import unnamed.Texts;

public final class KickPlayerAction implements Action
{
    private final PlayerInfo player;

    KickPlayerAction(final RoomScreen screen, final PlayerInfo player) {
        this.player = player;
    }

    @Override
    public final void perform() {
        if (this.player.ready) {
            GameCanvas.showMessage(Texts.playerIsReady());
            return;
        }
        // The kick uses the id before it is cleared. The local record is then reset to id -1, an
        // empty name and status 0, without waiting for any reply.
        GameService.getInstance().kickPlayer(this.player.id);
        this.player.id = -1;
        this.player.name = "";
        this.player.setStatus(0);
    }
}
