package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Worker-thread scheduler of the measurement component hub (ComponentOwner.sessionCallback).
 * Tasks run one at a time on a single "Measurement Worker" thread, in the order
 * PrioritizedFutureTask defines: priority tasks first, then creation order from taskCounter. An
 * uncaught error on the worker is logged through CrashLoggingHandler.
 */
public final class SessionCallback {
    /** Shared creation counter of PrioritizedFutureTask; starts at Long.MIN_VALUE. */
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);

    public final ComponentOwner component;
    public final ComponentOwner owner;
    public final Object lock = new Object();
    public final PriorityBlockingQueue<PrioritizedFutureTask> queue = new PriorityBlockingQueue<>();
    public Thread worker;

    public SessionCallback(ComponentOwner owner) {
        this.component = owner;
        this.owner = owner;
    }

    /** Queues the task at normal priority. */
    public final void enqueue(Runnable runnable) {
        java.util.Objects.requireNonNull(runnable);
        submit(new PrioritizedFutureTask(this, runnable, false, "Task exception on worker thread"));
    }

    /** Queues the task ahead of the normal-priority ones. */
    public final void post(Runnable runnable) {
        java.util.Objects.requireNonNull(runnable);
        submit(new PrioritizedFutureTask(this, runnable, true, "Task exception on worker thread"));
    }

    /** Fails unless called on the worker thread. */
    public final void cancelLoad() {
        if (Thread.currentThread() != this.worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    private void submit(PrioritizedFutureTask task) {
        synchronized (this.lock) {
            this.queue.add(task);
            if (this.worker == null) {
                Thread thread = new Thread(this::runQueue, "Measurement Worker");
                thread.setDaemon(true);
                thread.setUncaughtExceptionHandler(new CrashLoggingHandler(this, "Thread death: Uncaught exception on worker thread"));
                this.worker = thread;
                thread.start();
            }
        }
    }

    private void runQueue() {
        while (true) {
            PrioritizedFutureTask task;
            try {
                task = this.queue.take();
            } catch (InterruptedException e) {
                synchronized (this.lock) {
                    this.worker = null;
                }
                return;
            }
            task.run();
        }
    }
}
