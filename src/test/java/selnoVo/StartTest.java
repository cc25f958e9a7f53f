/*
 * Checks the MIDlet's startup values, its reconnect after a pause and resume, and the background
 * worker that sends a text to a socket address. Each test reuses the shared emulator and
 * connection from Client.start; the worker test opens its own loopback server.
 */
package selnoVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Before;
import org.junit.Test;

import unnamed.Action;
import unnamed.GameService;
import unnamed.MessageHandler;

public class StartTest
{
    @Before
    public void start() throws Exception {
        Client.start();
    }

    @Test
    public void startAppReadsProviderConnectsToTheSettingAndTakesTheSession() {
        assertEquals(7, TerrainMidlet.providerId);
        // The port must be the one published through the "server" property in Client.start.
        assertEquals(Client.server.getLocalPort(), TerrainMidlet.port);
        assertNotNull(TerrainMidlet.instance);
        assertEquals("ann", TerrainMidlet.session.name);
        assertEquals(500, TerrainMidlet.session.money);
    }

    @Test
    public void resumeAfterPauseLeavesOneConnection() throws Exception {
        final Socket first = Client.socket;
        TerrainMidlet.instance.pauseApp();
        TerrainMidlet.instance.startApp();
        // Resuming opens a new connection; accept swaps Client's streams to it.
        Client.accept();
        // read returns -1 at end of stream, so the first connection must have been closed by the
        // MIDlet; otherwise the 5 s timeout throws.
        assertEquals(-1, first.getInputStream().read());
        GameService.getInstance().start();
        // START arrives on the new socket, so only one connection stays in use.
        Client.expect(MessageHandler.START);
    }

    @Test
    public void workerSendsItsTextThenReportsDoneOrError() throws Exception {
        // A one-element array lets the lambdas store their result.
        final String[] result = new String[1];
        final Action done = () -> result[0] = "done";
        final Action error = () -> result[0] = "error";
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            final String address = "socket://127.0.0.1:" + server.getLocalPort();
            TerrainMidlet.startWorker("hello", address, done, error);
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(5000);
                final byte[] text = new byte[5];
                new DataInputStream(socket.getInputStream()).readFully(text);
                // Exactly five bytes, the UTF-8 text without any length prefix.
                assertEquals("hello", new String(text, "UTF-8"));
            }
            Client.await(() -> result[0] != null);
            // assertSame works because the lambdas store the string literals themselves.
            assertSame("done", result[0]);
            server.close();
            TerrainMidlet.startWorker("hello", address, done, error);
            // With the server closed, the second connect fails; the reference test waits until the
            // result is no longer "done".
            Client.await(() -> result[0] != "done");
            assertSame("error", result[0]);
        }
    }
}
