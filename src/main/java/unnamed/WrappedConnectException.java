/*
 * ConnectException that stores the given cause in its own field and returns it from getCause.
 */
package unnamed;

import java.net.ConnectException;

public final class WrappedConnectException extends ConnectException {
    public final Throwable cause;

    public WrappedConnectException(String str, Throwable th) {
        super(str);
        this.cause = th;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
