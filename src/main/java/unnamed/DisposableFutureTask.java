/*
 * Disposable task wrapper that keeps the Future running its Runnable in its own atomic reference.
 * The reference ends at one of two sentinel futures, FINISHED or DISPOSED. dispose() swaps in
 * DISPOSED and cancels whatever future it replaced. toString reports the state from the reference
 * and the runner thread.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableFutureTask extends AtomicReference<Future> implements Disposable {

    private static final long serialVersionUID = 1811839108042568751L;
    /**
     * Sentinels are compared by identity only; they wrap empty runnables and just mark the
     * terminal states.
     */
    public static final FutureTask FINISHED = new FutureTask<Object>(Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask DISPOSED = new FutureTask<Object>(Functions.EMPTY_RUNNABLE, null);
    public final Runnable runnable;
    public final boolean interruptOnCancel;

    /**
     * The thread currently running the task, if any; dispose compares it with the calling thread,
     * and toString prints it.
     */
    public Thread runner;


    public DisposableFutureTask(Runnable runnable) {
        this.runnable = runnable;
        // Cancelling from a thread other than the runner always asks for interruption.
        this.interruptOnCancel = true;
    }

    @Override
    public final void dispose() {

        // Compare-and-set loop: if another thread changes the reference between get and
        // compareAndSet, the state is read again.
        for (;;) {
            Future f = get();

            // Already terminal, so repeated or late dispose calls do nothing.
            if (f == FINISHED || f == DISPOSED)
                return;

            if (compareAndSet(f, DISPOSED)) {
                // A null reference means no future was attached yet; storing DISPOSED is then
                // enough.
                if (f != null) {
                    // When the running task disposes itself, it cancels without interrupting its
                    // own thread.
                    if (runner == Thread.currentThread())
                        f.cancel(false);
                    else
                        f.cancel(interruptOnCancel);
                }
                return;
            }
        }

    }

    @Override
    public final String toString() {
        String status;
        Future f = get();
        if (f == FINISHED) {
            status = "Finished";
        } else if (f == DISPOSED) {
            status = "Disposed";
        } else if (runner != null) {
            status = "Running on " + runner;
        } else {
            status = "Waiting";
        }
        return getClass().getSimpleName() + "[" + status + "]";
    }
}
