package unnamed;

import android.os.CancellationSignal;

/**
 * Cancellation test of the credential controllers: a request counts as cancelled only when it was
 * given a signal and that signal has been cancelled; without a signal the flow always goes on.
 */
public final class CancellationChecker {

    private CancellationChecker() {
    }

    public static boolean isCancelled(CancellationSignal cancellationSignal) {
        return cancellationSignal != null && cancellationSignal.isCanceled();
    }
}
