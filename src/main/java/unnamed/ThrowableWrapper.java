/*
 * Exception type that only wraps a cause, passing it to the base exception.
 */
package unnamed;

public final class ThrowableWrapper extends BaseException {
    public ThrowableWrapper(Throwable cause) {
        super(cause);
    }
}
