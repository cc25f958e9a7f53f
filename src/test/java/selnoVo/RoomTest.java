/*
 * Drives a RoomScreen through keys and menu choices and checks its slots, item counts, messages
 * and the requests it sends. Before each test the screen is rebuilt with id 0 and two players. The
 * first is bob, id 1 and ready, and the second is the session player ann with 500 money from ME.
 * The static tab and cursor item are reset. The tests cover the item slot rules, the commands menu
 * and tabs, and how a ready player blocks start and kick until a bet is placed.
 */
package selnoVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import unnamed.MessageHandler;
import unnamed.PlayerInfo;
import unnamed.Texts;

public class RoomTest
{
    /**
     * The screen changes this object itself; the tests check its ready flag and id afterwards.
     */
    private final PlayerInfo bob = new PlayerInfo();
    private RoomScreen room;

    @Before
    public void start() throws Exception {
        Client.start();
        this.bob.id = 1;
        this.bob.name = "bob";
        this.bob.ready = true;
        final Vector players = new Vector();
        players.addElement(this.bob);
        players.addElement(TerrainMidlet.session);
        GameCanvas.show(this.room = new RoomScreen(0, players));
        // currentTab and cursor are static and survive from earlier tests, so both are reset here.
        RoomScreen.currentTab = 0;
        RoomScreen.cursor.itemId = 0;
    }

    @Test
    public void slotsTakeItemsByTheButtonRules() {
        Client.press(GameCanvas.UP, GameCanvas.FIRE);
        // UP then FIRE on this slot gives the empty-slot message.
        assertEquals(Texts.emptySlot(), GameCanvas.message);
        Client.press(GameCanvas.FIRE, GameCanvas.UP, GameCanvas.FIRE, GameCanvas.DOWN, GameCanvas.DOWN, GameCanvas.DOWN, GameCanvas.FIRE);
        assertTrue(RoomScreen.isSelecting(this.room));
        assertEquals(4, this.room.slots[2]);
        Client.press(GameCanvas.UP, GameCanvas.FIRE);
        assertEquals(Texts.noneLeft(), GameCanvas.message);
        Client.press(GameCanvas.FIRE, GameCanvas.UP, GameCanvas.FIRE);
        // The message embeds the limit, here 1, between the prefix and suffix texts.
        assertEquals(Texts.limitPrefix() + 1 + Texts.limitSuffix(), GameCanvas.message);
        Client.press(GameCanvas.FIRE, GameCanvas.UP, GameCanvas.FIRE);
        assertFalse(RoomScreen.isSelecting(this.room));
        assertEquals(0, this.room.slots[2]);
        // Once selecting has ended, slot 2 is back to 0 and item 0 counts two uses.
        assertEquals(2, ItemCatalog.getItem(0).usedCount);
        Client.choose(6);
        assertEquals(4, this.room.slots[2]);
        // Menu item 6 brings slot 2 back to item 4 and item 0's use count down to 1.
        assertEquals(1, ItemCatalog.getItem(0).usedCount);
    }

    @Test
    public void commandsMenuSendsTheChoiceButChoiceThreeNeedsItemEleven() throws Exception {
        Client.press(GameCanvas.RIGHT, GameCanvas.FIRE, GameCanvas.DOWN, GameCanvas.DOWN, GameCanvas.DOWN, GameCanvas.FIRE);
        // Picking this entry with no item 11 shows no loading text; the next expect reads COMMAND
        // 2, which shows no request was sent here.
        assertEquals(null, GameCanvas.loading);
        Client.press(GameCanvas.FIRE, GameCanvas.DOWN, GameCanvas.DOWN, GameCanvas.FIRE);
        Client.expect(MessageHandler.COMMAND, 2);
        // posY changes over time after the choice, so the test waits for 125 before opening the
        // item menu at posX - 45.
        Client.await(() -> this.room.posY == 125);
        Client.press(GameCanvas.FIRE, GameCanvas.FIRE);
        assertEquals(this.room.posX - 45, this.room.itemMenu.x);
        Client.press(GameCanvas.RIGHT, GameCanvas.RIGHT);
        assertFalse(RoomScreen.isMenuOpen(this.room));
        // Two RIGHT presses close the item menu and then move to tab 2.
        assertEquals(2, RoomScreen.currentTab);
        Client.press(GameCanvas.RIGHT, GameCanvas.LEFT);
        assertEquals(2, RoomScreen.currentTab);
        Client.choose(4);
        Client.choose(5);
        Client.expect(MessageHandler.COMMAND, 2);
        // Menu items 4 and 5 send COMMAND 2 and then COMMAND 4, in that order.
        Client.expect(MessageHandler.COMMAND, 4);
    }

    @Test
    public void readyPlayerBlocksStartAndKickUntilABetClearsIt() throws Exception {
        Client.press(GameCanvas.LEFT);
        Client.choose(0);
        // bob is ready, so start is refused with a message.
        assertEquals(Texts.cannotStart(), GameCanvas.message);
        Client.press(GameCanvas.FIRE);
        Client.choose(2);
        assertEquals(Texts.playerIsReady(), GameCanvas.message);
        Client.press(GameCanvas.FIRE);
        Client.choose(1);
        Client.press('6', '0', '1', GameCanvas.FIRE);
        // 601 exceeds the player's 500 money; the message ends with the money held.
        assertEquals(Texts.notEnoughMoney() + 500, GameCanvas.message);
        Client.press(GameCanvas.FIRE);
        Client.choose(1);
        Client.press(GameCanvas.FIRE);
        assertSame(GameCanvas.inputDialog, GameCanvas.currentDialog);
        Client.press('4', '0', GameCanvas.LEFT_SOFT);
        Client.expect(MessageHandler.BET, 40);
        // Placing the bet of 40 clears bob's ready flag, which unblocks kick and start.
        assertFalse(this.bob.ready);
        Client.choose(2);
        Client.expect(MessageHandler.KICK, 1);
        // The kick request carries bob's id 1, and the screen then marks bob with id -1.
        assertEquals(-1, this.bob.id);
        Client.choose(0);
        // START has no int fields after its type byte.
        Client.expect(MessageHandler.START);
        Client.press(GameCanvas.DOWN);
        Client.choose(3);
        Client.expect(MessageHandler.PLAYER_INFO, 0);
        // Unlike the lobby, asking about the own id 0 here does send a request, and the loading
        // text carries the name.
        assertEquals(Texts.loading() + " ann", GameCanvas.loading);
    }
}
