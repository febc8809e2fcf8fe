/*
 * An exception type that only forwards a message, a cause, or both to ServiceRuntimeException,
 * with a fixed serialVersionUID for serialization.
 */
package unnamed;

public final class JsonFieldException extends ServiceRuntimeException {
    private static final long serialVersionUID = 1L;

    public JsonFieldException(String exception) {
        super(exception);
    }

    public JsonFieldException(String exception, Throwable throwable) {
        super(exception, throwable);
    }

    public JsonFieldException(Throwable throwable) {
        super(throwable);
    }
}
