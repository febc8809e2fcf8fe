/*
 * Wraps a Throwable as a value whose text is the cause's own toString.
 */
package unnamed;

public final class FailureResult3 {

    public final Throwable cause;

    public FailureResult3(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return this.cause.toString();
    }
}
