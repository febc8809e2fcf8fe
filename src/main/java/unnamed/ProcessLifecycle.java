/*
 * Process-wide lifecycle owner that counts started and resumed activities and exposes its event
 * registry as the Lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleOwner {
    public Handler handler;
    public final EventSource registry = new EventSource(this, true);
    public int startedCount;
    public int resumedCount;
    public boolean dispatchOnResume = true;
    public boolean dispatchOnPause = true;
    public final ConfigTask delayedPauseRunnable = new ConfigTask(this, 10);
    public final MultiHandler delayedStopRunnable = new MultiHandler(this, 23);

    /**
     * Acts only when the count reaches 1. The first time, it dispatches ON_RESUME. After that it
     * only cancels a pending delayed pause on the handler, which must be set by then or getClass
     * throws.
     */
    public final void activityResumed() {
        int i = resumedCount + 1;
        this.resumedCount = i;
        if (i == 1) {
            if (dispatchOnResume) {
                registry.dispatch(LifecycleEvent.ON_RESUME);
                this.dispatchOnResume = false;
            } else {
                Handler handler = this.handler;
                handler.getClass();
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override // unnamed.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return registry;
    }

    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
}
