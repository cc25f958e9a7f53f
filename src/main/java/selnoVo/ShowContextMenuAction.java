/*
 * Builds and shows a context menu of four actions on the same entry list: remove, clear, help and
 * details.
 */
package selnoVo;

import java.util.Vector;

import unnamed.Action;
import unnamed.MenuItem;
import unnamed.Texts;

public final class ShowContextMenuAction implements Action
{
    private EntryListScreen screen;

    ShowContextMenuAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list = this.screen;
        // Items are added in the order they appear in the menu, and each gets its label from Texts
        // and its own action bound to this list.
        final Vector vector = new Vector();
        vector.addElement(new MenuItem(Texts.removeLabel(), new RemoveItemAction(list)));
        vector.addElement(new MenuItem(Texts.clearLabel(), new ClearListAction(list)));
        vector.addElement(new MenuItem(Texts.helpLabel(), new ShowHelpAction(list)));
        vector.addElement(new MenuItem(Texts.detailsLabel(), new ShowDetailsAction(list)));
        // The menu is opened with argument 0.
        GameCanvas.menu.show(vector, 0);
    }
}
