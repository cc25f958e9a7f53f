/*
 * Resolves where to connect: a server property, and a socket URL built from the midlet's host and
 * port.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import selnoVo.TerrainMidlet;

public final class Network
{
    public static String getServerAddress() {
        // Returns null when the property is not set.
        return System.getProperty("server");
    }

    public static StreamConnection getConnection() {
        try {
            return (StreamConnection)Connector.open(new StringBuffer("socket://").append(TerrainMidlet.host).append(":").append(TerrainMidlet.port).toString());
        }
        catch (Exception ex) {
            // On failure Session.setConnection receives null. Its streams then stay null, and
            // setSession shows the connect message.
            return null;
        }
    }
}
