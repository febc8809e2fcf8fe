/*
 * Runnable that hands a value to a CountdownTarget once its pending counter reaches zero. Mode 0
 * only checks the counter, and any other mode decrements it first.
 */
package unnamed;

public final class DeferredNotifier implements Runnable {
    public final int mode;
    public final CountdownTarget target;
    public final Object value;

    public DeferredNotifier(CountdownTarget countdownTarget, Object obj, int mode) {
        this.mode = mode;
        this.target = countdownTarget;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        Object obj = this.value;
        CountdownTarget countdownTarget = this.target;
        switch (currentMode) {
            case 0:
                // Mode 0 leaves the counter alone and delivers only if nothing is pending.
                if (countdownTarget.pendingCount == 0) {
                    countdownTarget.deliver(obj);
                }
                break;
            default:
                // Example: with pendingCount 2, the first run leaves 1 and does not deliver, and
                // the second reaches 0 and delivers. A run that starts at 0 goes to -1 and
                // delivers nothing.
                int remaining = countdownTarget.pendingCount - 1;
                countdownTarget.pendingCount = remaining;
                if (remaining == 0) {
                    countdownTarget.deliver(obj);
                }
                break;
        }
    }
}
