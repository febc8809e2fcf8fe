/*
 * A checked exception for fetch failures, created empty, with a message, or wrapping a cause.
 */
package unnamed;

public class FetchException extends Exception {
    public FetchException() {
    }

    public FetchException(final String errorMessage) {
        super(errorMessage);
    }

    public FetchException(final Throwable cause) {
        super(cause);
    }
}
