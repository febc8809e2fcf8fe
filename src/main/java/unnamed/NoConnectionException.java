/*
 * Exception for failed server connections. The no-argument form supplies a fixed message; the
 * others pass the message and cause straight to AppException.
 */
package unnamed;

public final class NoConnectionException extends AppException {
    public NoConnectionException() {
        super("Unable to connect to the server. Check your connection and try again.");
    }

    public NoConnectionException(String str, Exception exc) {
        super(str, exc);
    }

    public NoConnectionException(String str) {
        super(str);
    }

    public NoConnectionException(String str, Throwable th) {
        super(str, th);
    }
}
