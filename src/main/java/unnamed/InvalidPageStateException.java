/*
 * IllegalStateException subclass that carries a caller-supplied message.
 */
package unnamed;

public final class InvalidPageStateException extends IllegalStateException {

    public InvalidPageStateException(String message) {
        super(message);
    }
}
