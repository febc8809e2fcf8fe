/*
 * Exception for app-set failures. It can wrap another exception, carry a message, or carry
 * neither, and it passes each form on to BaseException.
 */
package unnamed;

public class AppSetException extends BaseException {
    public AppSetException() {}

    public AppSetException(Exception exc) {
        super(exc);
    }

    public AppSetException(String errorResult) {
        super(errorResult);
    }
}
