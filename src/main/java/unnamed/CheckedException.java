package unnamed;

/**
 * Checked exception carrying only a message; ThrowHelper2.throwCheckedException throws it.
 */
public class CheckedException extends Exception {

    public CheckedException(String message) {
        super(message);
    }
}
