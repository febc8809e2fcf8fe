/*
 * Holds the Throwable of a failure and gives the base class the priority Integer.MAX_VALUE, the
 * largest int.
 */
package unnamed;

public final class FailureResult extends PrioritizedResult {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        super(Integer.MAX_VALUE);
        this.cause = th;
    }
}
