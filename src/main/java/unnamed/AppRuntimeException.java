/*
 * Unchecked exception with no message or cause; the int constructor ignores its argument.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
    }

    public AppRuntimeException(int i) {
    }
}
