/*
 * Drives the lobby PageScreen with keys and checks both its state and the requests the MIDlet
 * sends to the test server. Before each test the shared emulator is reset, the lobby is shown at
 * page 0 with six entries p0..p5 (ids 0 to 5) and entry 1 is selected. The tests cover page keys,
 * the context menu, joining a room and returning from options.
 */
package selnoVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import unnamed.ListEntry;
import unnamed.MessageHandler;
import unnamed.Texts;

public class LobbyTest
{
    private final PageScreen lobby = GameCanvas.lobby;

    @Before
    public void start() throws Exception {
        Client.start();
        GameCanvas.show(this.lobby);
        // The page number is static; resetting it makes every page request below count from 0.
        PageScreen.currentPage = 0;
        final Vector entries = new Vector();
        for (int id = 0; id < 6; id++) {
            entries.addElement(new ListEntry(id, "p" + id, ""));
        }
        this.lobby.setEntries(entries);
        this.lobby.selectedIndex = 1;
    }

    @Test
    public void pageKeysAskForPagesClampedAtZero() throws Exception {
        Client.press(GameCanvas.RIGHT, GameCanvas.LEFT, GameCanvas.LEFT, '2', GameCanvas.RIGHT, '1', '3');
        // The expected pages pair with the seven keys in order, one PAGE request per key; the
        // second LEFT, pressed at page 0, still asks for page 0.
        for (final int page : new int[] { 1, 0, 0, 0, 1, 0, 0 }) {
            Client.expect(MessageHandler.PAGE, page, 0);
        }
    }

    @Test
    public void contextMenuRemovesClearsHelpsAndAsksDetailsOfOthersOnly() throws Exception {
        Client.choose(0);
        assertEquals(5, this.lobby.entries.size());
        // Five entries of 40 px minus the visible height; with screenHeight 320 the limit would be
        // 200 - 220 = -20.
        assertEquals(5 * 40 - (GameCanvas.screenHeight - 100), this.lobby.scrollLimit);
        this.lobby.selectedIndex = 5;
        Client.choose(0);
        // After the first removal only indices 0 to 4 exist, so choosing 0 with index 5 removes
        // nothing.
        assertEquals(5, this.lobby.entries.size());
        Client.press(GameCanvas.UP);
        Client.choose(2);
        assertEquals(Texts.helpText(), GameCanvas.message);
        this.lobby.selectedIndex = 0;
        Client.press(GameCanvas.FIRE);
        Client.choose(3);
        Client.press(GameCanvas.DOWN);
        Client.choose(3);
        // After p1 was removed, index 0 is p0, id 0, the player's own id from ME, so the first
        // choose(3) sends nothing; DOWN moves to p2, so the request carries 2.
        Client.expect(MessageHandler.PLAYER_INFO, 2);
        assertEquals(Texts.loading() + "...", GameCanvas.loading);
        Client.press(GameCanvas.FIRE);
        Client.choose(1);
        assertTrue(this.lobby.entries.isEmpty());
    }

    @Test
    public void joinSendsTheTypedDigitsAndTheRoomReplyOpensTheRoom() throws Exception {
        Client.press(GameCanvas.FIRE, GameCanvas.RIGHT_SOFT);
        assertNull(GameCanvas.currentDialog);
        // The static joinDelay is zeroed so the next join is let through; right after that join,
        // the FIRE presses below produce the too-soon message.
        GameCanvas.joinDelay = 0;
        Client.press(GameCanvas.FIRE, GameCanvas.FIRE, GameCanvas.RIGHT_SOFT);
        assertNull(GameCanvas.currentDialog);
        // CLEAR drops the '2' just typed, so the text sent is "15".
        Client.press(GameCanvas.FIRE, GameCanvas.LEFT_SOFT, '1', '2', GameCanvas.CLEAR, '5', GameCanvas.FIRE);
        // The int is 1, the id of the selected entry p1.
        Client.expect(MessageHandler.JOIN, 1);
        assertEquals("15", Client.in.readUTF());
        Client.press(GameCanvas.FIRE, GameCanvas.FIRE, GameCanvas.FIRE);
        assertEquals(Texts.tooSoon(), GameCanvas.message);
        // A ROOM reply with two ints, both 0; the test then checks that the new screen's myId is
        // 0.
        Client.out.writeByte(MessageHandler.ROOM);
        Client.out.writeInt(0);
        Client.out.writeInt(0);
        // The reply is handled away from the test thread, so the test polls until the screen
        // changes.
        Client.await(() -> GameCanvas.screen instanceof RoomScreen);
        assertEquals(0, ((RoomScreen)GameCanvas.screen).myId);
    }

    @Test
    public void resetInOptionsRefreshesTheLobbyOnceOnReturn() throws Exception {
        Client.press('*', GameCanvas.FIRE, GameCanvas.RIGHT_SOFT);
        assertSame(this.lobby, GameCanvas.screen);
        assertEquals(0, GameConfig.resetFlag);
        // The lobby asks for page 0 once on returning from options after a reset, and the reset
        // flag is back at 0.
        Client.expect(MessageHandler.PAGE, 0, 0);
        Client.press('*', GameCanvas.RIGHT_SOFT, GameCanvas.RIGHT_SOFT, GameCanvas.RIGHT_SOFT);
        assertNull(GameCanvas.currentDialog);
        Client.press(GameCanvas.RIGHT);
        // The second trip through options sends nothing, as the next request read is the page 1
        // from RIGHT.
        Client.expect(MessageHandler.PAGE, 1, 0);
    }
}
