/*
 * Checked exception that carries a message and an underlying cause, both passed straight to
 * Exception.
 */
package unnamed;

public final class DecodingException
extends Exception {
    public DecodingException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
