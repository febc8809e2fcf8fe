/*
 * An unchecked Error carrying a cause, with or without a message of its own.
 */
package unnamed;

public final class WrappedError extends Error {
    public WrappedError(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedError(Throwable cause) {
        super(cause);
    }
}
