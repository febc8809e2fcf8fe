/*
 * Keeps an action and a main-looper Handler, with a delay of the home impression time plus two
 * seconds in ms (a time of 3 gives 5000). cancel removes any pending task from the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class DelayedRunner {

    public final Function0 action;
    public boolean pending;

    // In ms
    public final long delayMillis = (FeedConfigRepository.shared.getHomeImpressionTime() + 2) * 1000L;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MultiTaskRunnable3 pendingTask;

    public DelayedRunner(final Function0 action) {
        this.action = action;
    }

    public final void cancel() {
        MultiTaskRunnable3 pendingTask = this.pendingTask;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        // Clearing the reference means a repeated cancel finds nothing to remove.
        this.pendingTask = null;
    }
}
