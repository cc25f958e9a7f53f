/*
 * Singleton that holds the current connection and the data streams MessageHandler reads and
 * writes. A new connection replaces the old one, and closing the old one ends the reader that was
 * using it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

public final class Session
{
    private static final Session instance = new Session();
    private StreamConnection connection;
    DataInputStream in;
    DataOutputStream out;

    public static Session getInstance() {
        return Session.instance;
    }

    /** Closes the previous connection, which ends its reader. */
    public void setConnection(final StreamConnection connection) {
        try {
            // On the first call there is no connection yet; the resulting exception is swallowed.
            this.connection.close();
        }
        catch (Exception ex) {}
        this.connection = connection;
        // The streams are cleared first, so a failed open leaves in null, which setSession checks.
        // If only the output fails, in is set and out stays null.
        this.in = null;
        this.out = null;
        try {
            this.in = connection.openDataInputStream();
            this.out = connection.openDataOutputStream();
        }
        catch (Exception ex) {}
    }
}
