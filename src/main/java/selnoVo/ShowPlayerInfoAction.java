/*
 * Asks the game service for one player's information and shows a loading message made of the
 * loading text, a space and the player's name.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;
import unnamed.PlayerInfo;
import unnamed.Texts;

public final class ShowPlayerInfoAction implements Action
{
    private final PlayerInfo player;

    ShowPlayerInfoAction(final RoomScreen screen, final PlayerInfo player) {
        this.player = player;
    }

    @Override
    public final void perform() {
        GameService.getInstance().requestPlayerInfo(this.player.id);
        GameCanvas.showLoading(Texts.loading() + " " + this.player.name);
    }
}
