/*
 * Unchecked exception with a no-argument constructor and one that takes an int code.
 */
package unnamed;

public class InvalidStateException extends RuntimeException {

    public InvalidStateException(int code) {
    }

    public InvalidStateException()
    {
    }
}
