/*
 * Unchecked exception that carries a message and an underlying cause.
 */
package unnamed;

public final class LoadFailedException extends RuntimeException {
    public LoadFailedException(String str, Throwable th) {
        super(str, th);
    }
}
