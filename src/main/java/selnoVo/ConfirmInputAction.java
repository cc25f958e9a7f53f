/*
 * Reads a bet amount from the shared input dialog, checks it against the session's money, and
 * sends it to the game service, marking every player in the room as not ready.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;
import unnamed.PlayerInfo;
import unnamed.Texts;

public final class ConfirmInputAction implements Action
{
    private RoomScreen screen;

    ConfirmInputAction(final RoomScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        try {
            final int amount = Integer.parseInt(GameCanvas.inputDialog.field.getText());
            // A negative amount returns early and leaves the dialog open. Text that is not a
            // number throws, the catch ignores it, and the dialog also stays open.
            if (amount < 0) {
                return;
            }
            GameCanvas.hideDialog();
            // Example: with 50 money, an entry of 80 shows the message followed by 50, and no bet
            // is sent.
            if (amount > TerrainMidlet.session.money) {
                GameCanvas.showMessage(Texts.notEnoughMoney() + TerrainMidlet.session.money);
                return;
            }
            GameService.getInstance().setBet(amount);
            // A new bet makes each player's earlier ready state void.
            for (int i = 0; i < this.screen.players.size(); ++i) {
                ((PlayerInfo)this.screen.players.elementAt(i)).ready = false;
            }
        }
        catch (Exception ex) {}
    }
}
