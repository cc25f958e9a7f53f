/*
 * Runnable that opens a connection to address, writes text as UTF-8 and closes the stream and the
 * connection. Any exception in those steps runs onError and skips onDone. onDone runs after the
 * try block, so an exception thrown inside it is not routed to onError.
 */
package selnoVo;

import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import unnamed.Action;

final class WorkerTask implements Runnable
{
    private final String address;
    private final String text;
    private final Action onDone;
    private final Action onError;

    WorkerTask(final String address, final String text, final Action onDone, final Action onError) {
        this.address = address;
        this.text = text;
        this.onDone = onDone;
        this.onError = onError;
    }

    public void run() {
        try {
            final StreamConnection connection = (StreamConnection)Connector.open(this.address);
            final OutputStream out = connection.openOutputStream();
            out.write(this.text.getBytes("UTF-8"));
            out.close();
            connection.close();
        }
        catch (Exception ex) {
            this.onError.perform();
            return;
        }
        this.onDone.perform();
    }
}
