/*
 * Checked exception that carries only a message string.
 */
package unnamed;

public final class InvalidInputException extends Exception {
    public InvalidInputException(String errorMessage) {
        super(errorMessage);
    }
}
