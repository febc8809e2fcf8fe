/*
 * Holds an optional cancellation cause. The two shared static instances are left null when
 * ReleaseFlags.DEBUG is set and otherwise hold states with no cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationState {
    public static CancellationState primary;
    public static CancellationState secondary;
    public final Throwable cause;

    static {
        if (ReleaseFlags.DEBUG) {
            primary = null;
            secondary = null;
        } else {
            primary = new CancellationState(null);
            secondary = new CancellationState(null);
        }
    }

    public CancellationState(CancellationException cancellationException) {
        this.cause = cancellationException;
    }
}
