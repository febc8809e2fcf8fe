package unnamed;

import com.google.android.gms.common.util.Clock;

import android.os.SystemClock;

import com.google.android.gms.ads.internal.zzv;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForegroundRefreshScheduler implements SignalSource {
    public final ScheduledExecutorService executor;
    public final Clock clock;
    public ScheduledFuture pendingTask;
    // Guarded by this
    public long scheduledAtMillis = -1;
    /**
     * Holds the delay left when the task was cancelled, or -1 when none was pending. If it is zero
     * or negative, the deadline has passed and nothing is rescheduled.
     */
    public long remainingMillis = -1;
    public RetryTask task = null;
    public boolean paused = false;


    public ForegroundRefreshScheduler(ScheduledExecutorService executor, Clock clock) {
        this.executor = executor;
        this.clock = clock;
        zzv.zzb().b(this);
    }


    @Override
    public final void setPaused(final boolean paused) {
        // The foreground tracker passes true when the app comes to the foreground.
        if (paused) {
            // Reschedule the cancelled task with the delay that was left
            synchronized (this) {
                if (!this.paused) return;
                if (remainingMillis > 0) {
                    // Only a task that was actually cancelled is rescheduled. A task that already
                    // finished is left alone.
                    if (pendingTask != null && pendingTask.isCancelled()) {
                        pendingTask = executor.schedule(task, remainingMillis, TimeUnit.MILLISECONDS);
                        scheduledAtMillis = SystemClock.elapsedRealtime() + remainingMillis;
                    }
                }
                this.paused = false;
            }
        } else {
            // Cancel the pending task and remember how much of its delay was left
            synchronized (this) {
                if (this.paused) return;
                if (pendingTask != null && !pendingTask.isDone()) {
                    pendingTask.cancel(true);
                    // scheduledAtMillis must use the elapsedRealtime time base. For example, due
                    // at 10,000 with now at 7,500 leaves 2,500 ms.
                    remainingMillis = scheduledAtMillis - SystemClock.elapsedRealtime();
                } else {
                    remainingMillis = -1;
                }
                this.paused = true;
            }
        }
    }
}
