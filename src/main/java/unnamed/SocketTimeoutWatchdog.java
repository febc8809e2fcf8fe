/*
 * An Okio AsyncTimeout that closes its socket when the deadline passes, which makes blocked reads
 * and writes on that socket fail. newTimeoutException builds the SocketTimeoutException and
 * attaches the cause when one is given. Close failures are logged at WARNING and not rethrown,
 * except for AssertionErrors that do not match the getsockname case.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutWatchdog extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutWatchdog(Socket socket) {
        this.socket = socket;
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the exception without a cause; initCause may only be called once per
        // throwable.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override // okio.AsyncTimeout
    public final void timedOut() {
        Socket socket = this.socket;
        Level level = Level.WARNING;
        try {
            socket.close();
        } catch (AssertionError e) {
            // Android can throw AssertionError("getsockname failed") on close; only that is ignored.
            if (!(e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed"))) {
                // An AssertionError with no cause, no message or any other message is rethrown.
                throw e;
            }
            java.util.logging.Logger.getLogger("okio.Okio").log(level, "Failed to close timed out socket " + socket, e);
        } catch (Exception e2) {
            // Other exceptions from close, such as IOException, are logged and not rethrown.
            java.util.logging.Logger.getLogger("okio.Okio").log(level, "Failed to close timed out socket " + socket, e2);
        }
    }
}
