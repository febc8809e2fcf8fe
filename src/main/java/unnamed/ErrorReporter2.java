/*
 * Contract for reporting errors, one form adding a float value.
 */
package unnamed;

public interface ErrorReporter2 {
    void reportError(String message, Throwable throwable);

    void reportFailure(Throwable throwable, String message, float value);
}
