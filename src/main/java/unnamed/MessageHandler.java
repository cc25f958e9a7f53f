/*
 * Carries the session's binary protocol in both directions. send writes one request record at a
 * time. A reader thread started by setSession loops over reply records, turning them into the
 * player record, the lobby rows, a new RoomScreen or a message. Request and reply codes overlap in
 * value because they travel in opposite directions.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import selnoVo.GameCanvas;
import selnoVo.RoomScreen;
import selnoVo.TerrainMidlet;

/**
 * Records are a type byte and its fields: the requests' int, page's second int, join's UTF text;
 * the replies below, read in run.
 */
public final class MessageHandler implements Runnable
{
    public static final int COMMAND = 1;
    public static final int BET = 2;
    public static final int PLAYER_INFO = 3;
    public static final int KICK = 4;
    public static final int PAGE = 5;
    public static final int JOIN = 6;
    public static final int START = 7;
    public static final int ME = 1;
    public static final int LIST = 2;
    public static final int ROOM = 3;
    public static final int TEXT = 4;
    private static final MessageHandler instance = new MessageHandler();
    private Session session;

    public static MessageHandler getInstance() {
        return MessageHandler.instance;
    }

    /**
     * Starts one reader for the session's connection; the reader of a closed connection ends by
     * itself.
     */
    public void setSession(final Session session) {
        this.session = session;
        if (session.in == null) {
            GameCanvas.showMessage(Texts.cannotConnect());
            return;
        }
        new Thread(this).start();
    }

    /**
     * Synchronized, so requests from different threads never interleave their bytes.
     */
    public synchronized void send(final int type, final int first, final int second, final String text) {
        try {
            final DataOutputStream out = this.session.out;
            out.writeByte(type);
            // Ints go out as four big-endian bytes, and START is its type byte alone. For example,
            // PAGE 2 with filter 1 writes 05, 00 00 00 02, 00 00 00 01.
            if (type != MessageHandler.START) {
                out.writeInt(first);
            }
            if (type == MessageHandler.PAGE) {
                out.writeInt(second);
            }
            if (type == MessageHandler.JOIN) {
                out.writeUTF(text);
            }
            out.flush();
        }
        catch (Exception ex) {
            // A failure may leave a record half written; the user only sees the connect message.
            GameCanvas.showMessage(Texts.cannotConnect());
        }
    }

    public void run() {
        // The stream is captured once, so a replaced session's reader keeps reading the old stream
        // until it fails.
        final DataInputStream in = this.session.in;
        try {
            while (true) {
                final int type = in.readByte();
                // Every reply clears the loading text, which is why showLoading lasts until the
                // next server message.
                GameCanvas.hideLoading();
                if (type == MessageHandler.ME) {
                    final PlayerInfo me = MessageHandler.readPlayer(in);
                    me.money = in.readInt();
                    TerrainMidlet.session = me;
                }
                else if (type == MessageHandler.LIST) {
                    final Vector entries = new Vector();
                    // Count-prefixed: a count of zero or less gives an empty list.
                    for (int i = in.readInt(); i > 0; --i) {
                        entries.addElement(new ListEntry(in.readInt(), in.readUTF(), in.readUTF()));
                    }
                    GameCanvas.lobby.setEntries(entries);
                }
                else if (type == MessageHandler.ROOM) {
                    final int myId = in.readInt();
                    final Vector players = new Vector();
                    for (int i = in.readInt(); i > 0; --i) {
                        final PlayerInfo player = MessageHandler.readPlayer(in);
                        player.ready = in.readBoolean();
                        players.addElement(player);
                    }
                    // Each ROOM reply builds a fresh RoomScreen, so the slots return to the
                    // default loadout.
                    GameCanvas.show(new RoomScreen(myId, players));
                }
                else if (type == MessageHandler.TEXT) {
                    GameCanvas.showMessage(in.readUTF());
                }
            }
        }
        catch (IOException ex) {}
    }

    private static PlayerInfo readPlayer(final DataInputStream in) throws IOException {
        final PlayerInfo player = new PlayerInfo();
        player.id = in.readInt();
        player.name = in.readUTF();
        // Status 1 marks a filled place, since 0 means an empty one.
        player.setStatus(1);
        return player;
    }
}
