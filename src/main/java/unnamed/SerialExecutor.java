/*
 * Queues submitted tasks and hands them to a delegate executor. execute wraps each task in a
 * mode-specific wrapper, appends it to taskQueue, and calls scheduleNext only when activeTask is
 * null. scheduleNext polls the next wrapper, stores it in activeTask and passes it to the
 * delegate. Both the queue and activeTask are accessed under lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    /**
     * Mode chooses the wrapper that execute creates: 0, 1, or any other value; the DirectExecutor2
     * constructor sets 2.
     */
    public final int mode;
    public final Object lock;
    public final Executor delegate;
    public final ArrayDeque taskQueue;

    public SerialExecutor(Executor executor, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                // Only mode 1 null-checks the delegate at construction.
                executor.getClass();
                this.delegate = executor;
                this.taskQueue = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                this.delegate = executor;
                this.taskQueue = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }

    public final void scheduleNext() {
        // The switch has only a default branch, so every mode schedules in the same way.
        switch (this.mode) {
            default:
                synchronized (this.lock) {
                    Runnable runnable2 = (Runnable) this.taskQueue.poll();
                    // activeTask becomes null once the queue is empty, which lets the next execute
                    // start work at once.
                    this.activeTask = runnable2;
                    if (runnable2 != null) {
                        this.delegate.execute(runnable2);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.taskQueue;
        switch (i) {
            case 0:
                // The enqueue and the idle check share the lock, and scheduleNext re-enters the
                // same lock, so two callers cannot both see an idle executor and start tasks
                // together.
                synchronized (this.lock) {
                    ((ArrayDeque) obj).add(new QueuedRunnable(8, this, runnable));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            case 1:
                // Mode 1 also rejects a null task before queuing.
                runnable.getClass();
                synchronized (this.lock) {
                    ((ArrayDeque) obj).offer(new TaskRunnable6(27, runnable, this));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    ((ArrayDeque) obj).add(new DispatchRunnable10(3, this, runnable));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    /**
     * Mode 2 constructor; scheduleNext hands tasks to the DirectExecutor2 delegate.
     */
    public SerialExecutor(DirectExecutor2 directExecutor2) {
        // Mode 2 falls to the default case in execute, which wraps tasks in DispatchRunnable10.
        this.mode = 2;
        this.lock = new Object();
        this.taskQueue = new ArrayDeque();
        this.delegate = directExecutor2;
    }
}
