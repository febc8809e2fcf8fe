/*
 * Checked exception with no message or cause; only its type signals the failure.
 */
package unnamed;

public final class SignalFailureException extends Exception {
    public SignalFailureException() {
    }
}
