/*
 * Checked exception whose three constructors each set a code, either one the caller supplies or 1
 * when it is built from a message and a cause.
 */
package unnamed;

/** Exception carrying an integer error code. */
public class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, Throwable cause) {
        super(message, cause);

        this.errorCode = 1;
    }

    public ErrorCodeException(int errorCode, String message) {
        super(message);

        this.errorCode = errorCode;
    }

    /**
     * No message or cause is set here, only the code.
     */
    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }
}
