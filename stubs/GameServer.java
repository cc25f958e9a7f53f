// Stand-in for the game server: a plain local server for trying the client. It listens on
// 127.0.0.1, prints each request and answers from the players given as arguments.
// Usage: GameServer PORT NAME:MONEY[:ready] ...   (the first is the player each client plays)

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import unnamed.MessageHandler;

public final class GameServer
{
    private static String[][] players;

    public static void main(final String[] args) throws IOException {
        players = new String[args.length - 1][];
        for (int i = 1; i < args.length; i++) {
            players[i - 1] = (args[i] + ":").split(":", -1);
        }
        final ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 5, InetAddress.getByName("127.0.0.1"));
        while (true) {
            final Socket socket = server.accept();
            System.out.println("client connected: " + socket.getRemoteSocketAddress());
            new Thread(() -> serve(socket)).start();
        }
    }

    private static void serve(final Socket socket) {
        try (Socket s = socket) {
            final DataInputStream in = new DataInputStream(s.getInputStream());
            final DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeByte(MessageHandler.ME);
            out.writeInt(0);
            out.writeUTF(players[0][0]);
            out.writeInt(Integer.parseInt(players[0][1]));
            int type = MessageHandler.PAGE;
            int value = 0;
            while (true) {
                final String[] player = value >= 0 && value < players.length ? players[value] : null;
                if (type == MessageHandler.PAGE) {
                    // Pages of three players.
                    final int first = Math.max(0, Math.min(value * 3, players.length));
                    final int count = Math.min(3, players.length - first);
                    out.writeByte(MessageHandler.LIST);
                    out.writeInt(count);
                    for (int id = first; id < first + count; id++) {
                        out.writeInt(id);
                        out.writeUTF(players[id][0]);
                        out.writeUTF(players[id][0] + ", money " + players[id][1] + " " + players[id][2]);
                    }
                }
                else if (type == MessageHandler.JOIN && player != null) {
                    out.writeByte(MessageHandler.ROOM);
                    out.writeInt(0);
                    out.writeInt(2);
                    for (final int id : new int[] { value, 0 }) {
                        out.writeInt(id);
                        out.writeUTF(players[id][0]);
                        out.writeBoolean(players[id][2].equals("ready"));
                    }
                }
                else {
                    out.writeByte(MessageHandler.TEXT);
                    out.writeUTF(type == MessageHandler.COMMAND ? "command " + value
                        : type == MessageHandler.BET ? "bet " + value
                        : type == MessageHandler.START ? "started"
                        : player == null ? "no player " + value
                        : type == MessageHandler.KICK ? "kicked " + player[0]
                        : player[0] + ": " + player[1]);
                }
                out.flush();
                type = in.readByte();
                value = type == MessageHandler.START ? 0 : in.readInt();
                final int filter = type == MessageHandler.PAGE ? in.readInt() : 0;
                final String text = type == MessageHandler.JOIN ? in.readUTF() : "";
                System.out.println("request " + type + " " + value + " " + filter + " " + text);
            }
        }
        catch (IOException ex) {}
    }
}
