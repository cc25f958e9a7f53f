/*
 * Sends command value 2 through the GameService singleton and changes no screen state.
 */
package selnoVo;

import unnamed.Action;
import unnamed.GameService;

public final class OpenMapAction implements Action
{
    OpenMapAction(final RoomScreen screen) {
    }

    @Override
    public final void perform() {
        GameService.getInstance().sendCommand(2);
    }
}
