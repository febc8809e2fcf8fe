/*
 * An interface for objects that supply a Throwable on request.
 */
package unnamed;

public interface ThrowableProvider {
    Throwable getThrowable();
}
