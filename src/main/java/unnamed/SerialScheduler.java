/*
 * Runs tasks one at a time on whichever thread enqueues into an idle scheduler. Pending tasks are
 * ordered in a priority queue of QueuedTask entries that carry a run time and a sequence number.
 * Delayed tasks are wrapped in DelayedRunnable with a target time in milliseconds. dispose sets a
 * shutdown flag: later enqueues return at once, and a running drain loop stops and clears the
 * queue.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SerialScheduler extends Scheduler {
    public volatile boolean shutdown;
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicInteger sequence = new AtomicInteger();

    @Override
    public final Subscription schedule(Runnable runnable) {
        return enqueue(runnable, Scheduler.now(TimeUnit.MILLISECONDS));
    }

    @Override
    public final Subscription schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        long execTime = Scheduler.now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
        return enqueue(new DelayedRunnable(1, execTime, runnable, this), execTime);
    }

    public final Subscription enqueue(Runnable runnable, long execTime) {
        EmptySubscription empty = EmptySubscription.INSTANCE;
        if (this.shutdown) {
            return empty;
        }
        QueuedTask task = new QueuedTask(runnable, execTime, this.sequence.incrementAndGet());
        this.queue.add(task);
        // only the first caller drains the queue; later callers just enqueue
        if (this.wip.getAndIncrement() == 0) {
            int missed = 1;
            while (!this.shutdown) {
                QueuedTask next = (QueuedTask) this.queue.poll();
                if (next != null) {
                    // Tasks flagged as disposed are dropped without running.
                    if (!next.disposed) {
                        next.runnable.run();
                    }
                } else {
                    // missed counts the enqueues seen while draining, and wip reaches 0 only when
                    // none raced in. For example, after two racing calls wip is 3: subtracting 1
                    // leaves 2, the loop polls again, and subtracting 2 then gives 0.
                    missed = this.wip.addAndGet(-missed);
                    if (missed == 0) {
                        return empty;
                    }
                }
            }
            this.queue.clear();
            return empty;
        }
        // A caller that did not drain gets a handle built from this scheduler and task. The
        // draining caller returns the empty subscription because the queue has been emptied by
        // then.
        return new RunnableDisposable(new ScheduledTaskAction(this, task, false, 11));
    }

    @Override
    public final void dispose() {
        this.shutdown = true;
    }
}
