/*
 * Shows the help text from Texts as a canvas message.
 */
package selnoVo;

import unnamed.Action;
import unnamed.Texts;

public final class ShowHelpAction implements Action
{
    ShowHelpAction(final EntryListScreen screen) {
    }

    @Override
    public final void perform() {
        GameCanvas.showMessage(Texts.helpText());
    }
}
