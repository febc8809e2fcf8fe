/*
 * An IllegalStateException whose message and cause are passed straight to the superclass.
 */
package unnamed;

public final class IllegalStateWrapperException extends IllegalStateException {
    public IllegalStateWrapperException(String str, Throwable th) {
        super(str, th);
    }
}
