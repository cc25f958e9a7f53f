/*
 * Ends the application by calling notifyDestroyed on the MIDlet instance stored at the end of
 * startApp.
 */
package selnoVo;

import unnamed.Action;

public final class QuitAction implements Action
{
    QuitAction(final PageScreen screen) {
    }

    @Override
    public final void perform() {
        TerrainMidlet.instance.notifyDestroyed();
    }
}
