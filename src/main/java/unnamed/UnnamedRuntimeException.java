/*
 * Unchecked exception with a no-message constructor and one that takes a message.
 */
package unnamed;

public final class UnnamedRuntimeException extends RuntimeException {

    public UnnamedRuntimeException() {
        super();
    }

    public UnnamedRuntimeException(String str) {
        super(str);
    }

}
