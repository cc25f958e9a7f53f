/*
 * Sends command value 4 through the GameService singleton and changes no screen state.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;

public final class OpenShopAction implements Action
{
    OpenShopAction(final RoomScreen screen) {
    }

    @Override
    public final void perform() {
        GameService.getInstance().sendCommand(4);
    }
}
