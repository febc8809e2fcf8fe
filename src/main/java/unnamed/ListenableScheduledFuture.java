/*
 * A resolvable future that takes its timing from a ScheduledFuture. The constructor hands the
 * scheduler a listener bound to this future and keeps the returned handle. Cancellation is
 * forwarded to that handle, and delay and ordering queries read from it.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListenableScheduledFuture extends ResolvableFutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ListenableScheduledFuture(FutureScheduler callable) {
        this.delegate = callable.schedule(new FilterListener(this, 7));
    }

    @Override
    public final void propagateCancel() {
        Object value = this.value;
        // The scheduled task is interrupted only when this future was cancelled with interruption.
        this.delegate.cancel(value instanceof CancellationState && ((CancellationState) value).wasInterrupted);
    }

    @Override
    public final int compareTo(Object s) {
        return this.delegate.compareTo((Delayed) s);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }
}
