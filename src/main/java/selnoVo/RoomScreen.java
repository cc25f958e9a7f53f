/*
 * Room view built from a ROOM reply: four item slots copied from the catalog's default loadout, a
 * player list and a cursor under the selected slot. Fire, right, left and the left soft key go to
 * action classes or the room menu, while up and down move whichever selection is active. The
 * canvas loop runs tickAction every 100 ms, and tick places the cursor from slotIndex. The static
 * accessors let action classes reach this room's private state. The tab and the item cursor are
 * static, so they carry over into the next room.
 */
package selnoVo;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import unnamed.Action;
import unnamed.GameService;
import unnamed.MenuItem;
import unnamed.PlayerInfo;
import unnamed.Texts;

/**
 * The room after a join. Tabs: 0 item slots (mode 0), 1 commands (mode 1), 2 players.
 */
public final class RoomScreen extends Screen
{
    static byte currentTab;
    static final Cursor cursor = new Cursor();
    final Vector players;
    final int myId;
    int selectedIndex;
    final int[] slots = new int[4];
    int posX;
    int posY;
    final Menu itemMenu = new Menu();
    /**
     * The canvas loop performs this once per 100 ms tick while this room is shown.
     */
    final TickAction tickAction = new TickAction(this);
    private int slotIndex;
    private boolean selecting;

    public RoomScreen(final int myId, final Vector players) {
        this.myId = myId;
        this.players = players;
        // Needs Bootstrap.init to have filled the catalog, since defaultSlots and items are read
        // here.
        RoomScreen.resetBoard(this);
    }

    /**
     * The room argument is not read: the tab is shared by every room.
     */
    static int getMode(final RoomScreen room) {
        return RoomScreen.currentTab;
    }

    static int getSlotIndex(final RoomScreen room) {
        return room.slotIndex;
    }

    static boolean isSelecting(final RoomScreen room) {
        return room.selecting;
    }

    static void setSelecting(final RoomScreen room, final boolean selecting) {
        room.selecting = selecting;
    }

    static boolean isMenuOpen(final RoomScreen room) {
        return room.itemMenu.open;
    }

    static void setMenuOpen(final RoomScreen room, final boolean open) {
        room.itemMenu.open = open;
    }

    static int getMenuChoice(final RoomScreen room) {
        return room.itemMenu.selected;
    }

    static int getTabCount(final RoomScreen room) {
        return 3;
    }

    /**
     * Fills the room's own item menu, not the global one, with four numbered command items that
     * carry no action. It places the menu at x,y and selects the first item.
     */
    static void openMenuAt(final RoomScreen room, final int x, final int y) {
        final Vector commands = new Vector();
        for (int i = 0; i < 4; ++i) {
            commands.addElement(new MenuItem(Texts.commandLabel() + " " + i, null));
        }
        room.itemMenu.x = x;
        room.itemMenu.y = y;
        room.itemMenu.show(commands, 0);
    }

    static void updateSlots(final RoomScreen room) {
        // The usage counts live in the shared catalog, so they reflect whichever room updated
        // last.
        ItemCatalog.update(room.slots);
    }

    static void resetBoard(final RoomScreen room) {
        System.arraycopy(ItemCatalog.defaultSlots, 0, room.slots, 0, room.slots.length);
        RoomScreen.updateSlots(room);
    }

    /**
     * Aligns the cursor with the slot numbers that paint draws at 50 + i * 35. Slot 2 puts it at x
     * 120, just below the row at y 110.
     */
    static void tick(final RoomScreen room) {
        room.posX = 50 + room.slotIndex * 35;
        room.posY = 125;
    }

    static void startGame() {
        GameService.getInstance().start();
    }

    void keyPressed(final int key) {
        // Only up and down reach the use of step: DOWN gives +1 and UP gives -1.
        final int step = key == GameCanvas.DOWN ? 1 : -1;
        if (key == GameCanvas.FIRE) {
            new ButtonAction(this).perform();
        }
        else if (key == GameCanvas.RIGHT) {
            new CycleModeAction(this).perform();
        }
        else if (key == GameCanvas.LEFT) {
            new PrevTabAction(this).perform();
        }
        else if (key == GameCanvas.LEFT_SOFT) {
            this.showMenu();
        }
        else if (key != GameCanvas.UP && key != GameCanvas.DOWN) {
            // Keys other than the ones above, up and down are ignored.
            return;
        }
        else if (this.selecting) {
            // Item selection takes up and down before anything else and wraps through every item
            // id. Going up from 0 lands on the last id.
            RoomScreen.cursor.itemId = RoomScreen.wrap(RoomScreen.cursor.itemId + step, ItemCatalog.items.length);
        }
        else if (RoomScreen.isMenuOpen(this)) {
            this.itemMenu.keyPressed(key);
        }
        else if (RoomScreen.currentTab == 2) {
            this.selectedIndex = RoomScreen.wrap(this.selectedIndex + step, this.players.size());
        }
        else {
            this.slotIndex = RoomScreen.wrap(this.slotIndex + step, this.slots.length);
        }
    }

    /**
     * Correct for value in [-count, 2 * count): wrap(-1, 4) is 3 and wrap(4, 4) is 0. count must
     * be positive, since zero throws ArithmeticException.
     */
    private static int wrap(final int value, final int count) {
        return (value + count) % count;
    }

    private void showMenu() {
        // Needs at least one player; the player-specific actions keep the player selected when the
        // menu opens.
        final PlayerInfo player = (PlayerInfo)this.players.elementAt(this.selectedIndex);
        final Vector items = new Vector();
        items.addElement(new MenuItem(Texts.startLabel(), new StartGameAction(this)));
        items.addElement(new MenuItem(Texts.betLabel(), new Action() {
            public void perform() {
                // The input form puts ConfirmInputAction on the OK item and on fire, and
                // CloseDialogAction on Cancel.
                GameCanvas.inputDialog.show(Texts.betLabel() + ":", new ConfirmInputAction(RoomScreen.this), new CloseDialogAction(RoomScreen.this), 0);
                GameCanvas.currentDialog = GameCanvas.inputDialog;
            }
        }));
        items.addElement(new MenuItem(Texts.kickLabel(), new KickPlayerAction(this, player)));
        items.addElement(new MenuItem(Texts.infoLabel(), new ShowPlayerInfoAction(this, player)));
        items.addElement(new MenuItem(Texts.mapLabel(), new OpenMapAction(this)));
        items.addElement(new MenuItem(Texts.shopLabel(), new OpenShopAction(this)));
        items.addElement(new MenuItem(Texts.resetLabel(), new ResetBoardAction(this)));
        GameCanvas.menu.show(items, 0);
    }

    void paint(final Graphics g) {
        // The tab number heads the player list drawn at the top left. A "+" after a name marks a
        // ready player.
        final StringBuffer text = new StringBuffer("[" + RoomScreen.currentTab + "]");
        for (int i = 0; i < this.slots.length; ++i) {
            GameCanvas.drawText(g, String.valueOf(this.slots[i]), 50 + i * 35, 110);
        }
        GameCanvas.drawText(g, this.selecting ? "^ " + RoomScreen.cursor.itemId : "^", this.posX, this.posY);
        for (int i = 0; i < this.players.size(); ++i) {
            final PlayerInfo player = (PlayerInfo)this.players.elementAt(i);
            text.append(i == this.selectedIndex ? "\n> " : "\n  ").append(player.name).append(player.ready ? " +" : "");
        }
        GameCanvas.drawText(g, text.toString(), 5, 5);
        // The item menu is painted by the room itself, because GameCanvas paints only the global
        // menu.
        if (this.itemMenu.open) {
            this.itemMenu.paint(g);
        }
    }

    /**
     * A single static instance, so the chosen item id survives leaving and re-entering a room.
     */
    static final class Cursor
    {
        /** The item the selection points at. */
        int itemId;
    }
}
