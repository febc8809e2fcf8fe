/*
 * Exception whose message-only constructor passes null cause, false flag and kind 1.
 */
package unnamed;

public final class ProcessException extends AppException {
    public ProcessException(String message, Throwable cause, boolean flag, int kind) {
        super(message, cause, flag, kind);
    }

    public ProcessException(String message) {
        super(message, null, false, 1);
    }
}
