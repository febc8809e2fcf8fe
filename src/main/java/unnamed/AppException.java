/*
 * Application exception that passes a message, and optionally a cause, up to BaseException.
 */
package unnamed;

public class AppException extends BaseException {
    public AppException(String message) {
        super(message);
    }
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
