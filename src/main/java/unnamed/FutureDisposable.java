/*
 * A cancellable handle whose atomic reference holds the Future running the runnable, or one of two
 * sentinel tasks that mark it finished or interrupted. cancel and setFuture each loop on
 * compare-and-set, so whichever runs second sees the other's result: a future set after cancel is
 * cancelled at once, and a finished handle ignores both.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference implements Subscription {
    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * Sentinels are compared only by identity in cancel and setFuture.
     */
    public static final FutureTask FINISHED = new FutureTask(PoolDefaults.threadPool, null);
    public static final FutureTask INTERRUPTED = new FutureTask(PoolDefaults.threadPool, null);
    public final Runnable runnable;
    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void cancel() {
        Future future;
        FutureTask futureTask = INTERRUPTED;
        do {
            future = (Future) get();
            // Already finished or already cancelled, so repeated cancels do nothing.
            if (future == FINISHED || future == futureTask) {
                return;
            }
        } while (!compareAndSet(future, futureTask));
        if (future != null) {
            // A null slot means no future was set yet; setFuture then cancels it on arrival. The
            // thread is interrupted only when the caller is not the runner itself.
            future.cancel(this.runner != Thread.currentThread());
        }
    }

    public final void setFuture(Future future) {
        Future future2;
        do {
            future2 = (Future) get();
            // A finished handle drops the new future without cancelling it.
            if (future2 == FINISHED) {
                return;
            }
            if (future2 == INTERRUPTED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }
}
