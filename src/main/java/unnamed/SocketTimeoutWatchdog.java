package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutWatchdog extends AsyncTimeoutBase {
    public final Socket socket;

    public SocketTimeoutWatchdog(Socket socket) {
        this.socket = socket;
    }

    /**
     * cause may be null; when present it is chained so the original failure stays visible.
     */
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override // unnamed.AsyncTimeoutBase
    public final void onTimeout() {
        Socket socket = this.socket;
        Level level = Level.WARNING;
        try {
            socket.close();
        } catch (AssertionError e) {
            if (!AppContextProvider2.isIgnorableError(e)) {
                throw e;
            }
            Log2.logger.log(level, "Failed to close timed out socket " + socket, e);
        } catch (Exception e2) {
            Log2.logger.log(level, "Failed to close timed out socket " + socket, e2);
        }
    }
}
