/*
 * Runs the MIDlet lifecycle and holds the program's shared static state. A static block registers
 * the class and sets default host, port and sound settings. startApp builds the canvas only once,
 * reads a provider id from a bundled resource, replaces host and port with Network's address when
 * one is given, connects the Session, MessageHandler and GameService singletons, and shows the
 * canvas full screen. The music methods work on one MMAPI Player: playTrack prepares a track,
 * startMusic plays it, and setVolume changes its level.
 */
package selnoVo;

import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.midlet.MIDlet;

import unnamed.Action;
import unnamed.GameService;
import unnamed.MessageHandler;
import unnamed.Network;
import unnamed.PlayerInfo;
import unnamed.Session;
import unnamed.Static;

public class TerrainMidlet extends MIDlet
{
    public static byte providerId;
    /**
     * The canvas stays null until the first startApp and is set back to null by destroyApp, so it
     * is rebuilt on the next start.
     */
    private static GameCanvas canvas;
    /**
     * instance is set only as the last step of startApp, so it stays null until the first start
     * has finished.
     */
    public static TerrainMidlet instance;
    public static int port;
    public static String host;
    public static PlayerInfo session;
    private static Player player;
    /**
     * A musicState of 0 turns music off in playTrack; the default of -1 leaves it on.
     */
    private static int musicState;
    /**
     * volume stores the last level setVolume applied, and playTrack applies it again to each new
     * player.
     */
    private static int volume;

    static {
        Static.regClass(45);
        setDefaults();
    }

    public static void setDefaults() {
        TerrainMidlet.port = 19149;
        TerrainMidlet.host = "203.0.113.10";
        TerrainMidlet.musicState = -1;
        TerrainMidlet.volume = 100;
    }

    public TerrainMidlet() {
    }

    protected void destroyApp(final boolean unconditional) {
        if (TerrainMidlet.canvas != null) {
            // The canvas is destroyed and then set to null before the MIDlet reports that it is
            // destroyed.
            TerrainMidlet.canvas.destroy();
            TerrainMidlet.canvas = null;
        }
        this.notifyDestroyed();
    }

    protected void pauseApp() {
        this.notifyPaused();
    }

    protected void startApp() {
        // A resumed MIDlet keeps its canvas and is only marked active again.
        if (TerrainMidlet.canvas == null) {
            Bootstrap.init();
            TerrainMidlet.canvas = new GameCanvas();
        }
        TerrainMidlet.canvas.active = true;
        final InputStream is = this.getClass().getResourceAsStream("/provider.txt");
        try {
            // If the resource is missing, is is null and available() throws; the catch prints it
            // and providerId keeps its earlier value. Text with spaces or line breaks also makes
            // parseByte fail.
            final byte[] data = new byte[is.available()];
            is.read(data);
            TerrainMidlet.providerId = Byte.parseByte(new String(data, "UTF-8"));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                is.close();
            }
            catch (Exception ex) {}
        }
        // server address given as "host:port"
        final String address = Network.getServerAddress();
        if (address != null) {
            try {
                // With no colon, indexOf returns -1 and substring throws, so the defaults stay. If
                // the port part is not a number, host is already replaced while port keeps its
                // earlier value.
                final int index = address.indexOf(":");
                TerrainMidlet.host = address.substring(0, index);
                TerrainMidlet.port = Integer.parseInt(address.substring(index + 1));
            }
            catch (Exception ex) {
            }
        }
        // The singletons are linked in order: the network connection to Session, Session to
        // MessageHandler, and MessageHandler to GameService.
        Session.getInstance().setConnection(Network.getConnection());
        MessageHandler.getInstance().setSession(Session.getInstance());
        GameService.getInstance().setHandler(MessageHandler.getInstance());
        TerrainMidlet.canvas.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(TerrainMidlet.canvas);
        TerrainMidlet.instance = this;
    }

    /**
     * WorkerTask takes the address before the text.
     */
    public static void startWorker(final String text, final String address, final Action onDone, final Action onError) {
        new Thread(new WorkerTask(address, text, onDone, onError)).start();
    }

    public static void resetVolume(final int n) {
    }

    public static void startMusic() {
        try {
            TerrainMidlet.player.start();
        }
        catch (Exception ex) {}
    }

    public static void setVolume(final int level) {
        try {
            ((VolumeControl)TerrainMidlet.player.getControl("VolumeControl")).setLevel(level);
            TerrainMidlet.volume = level;
        }
        catch (Exception ex) {}
    }

    public static void playTrack(final int track) {
        try {
            // With music turned off, the current player is left as it is and no new track is
            // loaded.
            if (0 == TerrainMidlet.musicState) {
                return;
            }
            // The earlier player is stopped and deallocated before a new one is made, so two
            // players never hold the resource at once.
            if (TerrainMidlet.player != null) {
                TerrainMidlet.player.stop();
                TerrainMidlet.player.deallocate();
                TerrainMidlet.player = null;
                System.gc();
            }
            // The track number names the resource, so track 3 loads "/3.mid".
            TerrainMidlet.player = Manager.createPlayer("".getClass().getResourceAsStream("/" + track + ".mid"), "audio/midi");
            TerrainMidlet.player.realize();
            TerrainMidlet.player.prefetch();
            // The player is only prepared here with one loop. Playback starts only when startMusic
            // is called.
            TerrainMidlet.player.setLoopCount(1);
            setVolume(TerrainMidlet.volume);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.gc();
        }
    }

    /**
     * Resets every static to its zero value, not to the defaults set by setDefaults.
     */
    public static void clears() {
        TerrainMidlet.providerId = 0;
        TerrainMidlet.canvas = null;
        TerrainMidlet.instance = null;
        TerrainMidlet.port = 0;
        TerrainMidlet.host = null;
        TerrainMidlet.session = null;
        TerrainMidlet.player = null;
        TerrainMidlet.musicState = 0;
        TerrainMidlet.volume = 0;
    }
}
