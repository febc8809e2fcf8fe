package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the ad re-request once, delayMs after schedule, on the main thread. isScheduled stays true
 * from schedule until the task has run or cancel is called, so a second schedule is skipped by
 * callers that check it first.
 */
public final class RefreshTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private boolean scheduled;
    private final Runnable runner = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            task.run();
        }
    };

    public RefreshTimer(Runnable task) {
        this.task = task;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void schedule(long delayMs) {
        scheduled = true;
        handler.postDelayed(runner, delayMs);
    }

    public void cancel() {
        scheduled = false;
        handler.removeCallbacks(runner);
    }
}
