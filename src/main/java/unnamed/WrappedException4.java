/*
 * Unchecked exception that pairs a cause with an ErrorKind; getCause returns the cause stored
 * here, which is also passed to the superclass.
 */
package unnamed;

public final class WrappedException4 extends RuntimeException {
    public final ErrorKind errorType;
    public final Throwable cause;

    public WrappedException4(ErrorKind type, Throwable cause) {
        super(cause);
        errorType = type;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
