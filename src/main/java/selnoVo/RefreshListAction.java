package selnoVo;

import unnamed.Action;

public final class RefreshListAction implements Action
{
    private EntryListScreen screen;

    RefreshListAction(final EntryListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void perform() {
        final EntryListScreen list;
        (list = this.screen).source.reload();
    }
}
