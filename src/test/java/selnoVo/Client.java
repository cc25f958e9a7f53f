/*
 * Starts the emulator with TerrainMidlet once per JVM and plays the server the MIDlet connects to.
 * The first start() opens a loopback ServerSocket, publishes its address in the "server" system
 * property, launches Headless and accepts the MIDlet's connection. It then sends a ME message and
 * waits until the session and a displayed screen exist. Later start() calls only clear the shared
 * GameCanvas overlays. The tests then drive key presses through press and choose and read the
 * MIDlet's requests with expect, all through the shared static socket and streams.
 */
package selnoVo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

import unnamed.MessageHandler;

/**
 * Starts the MIDlet once in the emulator against this test server, which sends me (0, ann, 500).
 */
final class Client
{
    static ServerSocket server;
    static Socket socket;
    static DataInputStream in;
    static DataOutputStream out;

    /**
     * Being synchronized with the null check means the emulator is launched at most once per JVM,
     * so every test class shares one MIDlet and one connection.
     */
    static synchronized void start() throws Exception {
        if (Client.server == null) {
            // Port 0 takes any free port, with a backlog of 5, bound to loopback only; StartTest
            // checks that TerrainMidlet.port equals this port.
            Client.server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
            System.setProperty("server", "127.0.0.1:" + Client.server.getLocalPort());
            Headless.main(new String[] { "--appclassloader", "system", "selnoVo.TerrainMidlet" });
            Client.accept();
            // ME message layout: type byte, int id 0, UTF name "ann", int money 500.
            Client.out.writeByte(MessageHandler.ME);
            Client.out.writeInt(0);
            Client.out.writeUTF("ann");
            Client.out.writeInt(500);
            // If the condition stays false, await simply returns after about 5 s, so a failure
            // surfaces in the next assertion rather than here.
            Client.await(() -> TerrainMidlet.session != null && TerrainMidlet.instance != null && Display.getDisplay(TerrainMidlet.instance).getCurrent() != null);
        }
        // These resets run on every call, so each test starts with no message, loading text,
        // dialog or open menu.
        GameCanvas.showMessage(null);
        GameCanvas.hideLoading();
        GameCanvas.hideDialog();
        GameCanvas.menu.close();
    }

    static void accept() throws Exception {
        Client.socket = Client.server.accept();
        // The 5000 ms timeout makes a read for a request that never comes throw instead of hanging
        // the test; replacing in/out lets expect read from the newest connection, as after a
        // resume.
        Client.socket.setSoTimeout(5000);
        Client.in = new DataInputStream(Client.socket.getInputStream());
        Client.out = new DataOutputStream(Client.socket.getOutputStream());
    }

    static void await(final BooleanSupplier condition) throws InterruptedException {
        // Up to 100 checks, 50 ms apart, roughly 5 s; there is no failure on timeout.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    /** Presses the keys on the canvas the MIDlet shows. */
    static void press(final int... keys) {
        // This assumes the current displayable is a GameCanvas (otherwise ClassCastException);
        // keys are delivered synchronously on the test thread.
        final GameCanvas canvas = (GameCanvas)Display.getDisplay(TerrainMidlet.instance).getCurrent();
        for (final int key : keys) {
            canvas.keyPressed(key);
        }
    }

    /** Opens the left soft key's menu and picks its item n. */
    static void choose(final int n) {
        Client.press(GameCanvas.LEFT_SOFT);
        // The selection is set directly instead of by moving through the menu, relying on
        // LEFT_SOFT having opened GameCanvas.menu.
        GameCanvas.menu.selected = n;
        Client.press(GameCanvas.FIRE);
    }

    /** Reads one request and checks its type and int fields. */
    static void expect(final int type, final int... values) throws Exception {
        // The request fields must arrive in the given order; each read blocks up to the socket
        // timeout.
        org.junit.Assert.assertEquals(type, Client.in.readByte());
        for (final int value : values) {
            org.junit.Assert.assertEquals(value, Client.in.readInt());
        }
    }
}
