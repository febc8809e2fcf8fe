/*
 * Executor that funnels submitted tasks through one queue and a single shared worker runnable
 * handed to the delegate executor. runState, runSeq and the queue are guarded by the queue's lock,
 * and the state starts at 1. When execute schedules the worker it moves the state to 2, and to 3
 * once scheduling has returned. In states 3 and 4, new tasks are only appended for the worker
 * already scheduled.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor
        implements Executor {
    public static final Logger logger;
    public final Executor delegate;
    public final ArrayDeque queue;
    public int runState;
    public long runSeq;
    public final QueueWorker workerRunnable;

    public SequentialExecutor(final Executor executor) {
        super();
        this.queue = new ArrayDeque();
        this.runState = 1;
        this.runSeq = 0L;
        this.workerRunnable = new QueueWorker(this);
        AppUtils.checkNotNullReference(executor);
        this.delegate = executor;
    }

    @Override
    public final void execute(final Runnable runnable) {
        AppUtils.checkNotNullReference(runnable);
        final long runSeq;
        final TaskWrapper taskWrapper;
        synchronized (this.queue) {
            final int runState = this.runState;
            if (runState == 4 || runState == 3) {
                this.queue.add(runnable);
                return;
            }
            runSeq = this.runSeq;
            taskWrapper = new TaskWrapper(runnable, 2);
            this.queue.add(taskWrapper);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error t) {
            // If the delegate throws, the wrapper queued by this call is removed when still
            // possible, and the error is then rethrown or swallowed.
            final ArrayDeque queue = this.queue;
            synchronized (queue) {
                final int runState = this.runState;
                // A rejection is swallowed only when the task could not be taken back out of the queue
                final int n = (runState == 1 || runState == 2) && this.queue.removeLastOccurrence(taskWrapper) ? 1 : 0;
                if (t instanceof RejectedExecutionException && n == 0) {
                    return;
                }
                throw t;
            }
        }
        // Unlocked fast check; the locked recheck moves the state to 3 only if runSeq still equals
        // the value read when this call queued its task.
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            if (this.runSeq == runSeq && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }

    static {
        logger = Logger.getLogger(SequentialExecutor.class.getName());
    }
}
