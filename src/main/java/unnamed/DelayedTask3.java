/*
 * A task ordered by a nanosecond deadline and stored in a DelayedQueue heap. heap points to the
 * owning queue, or to REMOVED_TASK after dispose, and index is the task's slot in the heap. Both
 * dispose and tryScheduleTo lock the task first and the queue second. Deadlines are compared by
 * subtraction so the ordering stays right when nanosecond values wrap.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask3 implements Runnable, Comparable, DisposableHandle {
    /**
     * Set to the owning queue by setHeap. Once it is REMOVED_TASK, it never changes back.
     */
    private volatile Object heap;
    public long deadline;
    /**
     * -1 until the queue assigns a slot through setIndex.
     */
    public int index;

    public DelayedTask3(final long deadline) {
        this.deadline = deadline;
        this.index = -1;
    }

    /**
     * Calling this more than once has no further effect, because later calls see REMOVED_TASK and
     * return.
     */
    @Override
    public final void dispose() {
        synchronized (this) {
            final Object heap = this.heap;
            if (heap == ChannelSentinels.REMOVED_TASK) {
                return;
            }

            DelayedQueue delayedQueue;
            if (!(heap instanceof DelayedQueue)) {
                delayedQueue = null;
            }
            else {
                delayedQueue = (DelayedQueue) heap;
            }

            if (delayedQueue != null) {
                synchronized (delayedQueue) {
                    final Object heap2 = this.heap;
                    // only remove while the task is still attached to a heap
                    if (heap2 instanceof BinaryHeap) {
                        delayedQueue.removeAt(this.index);
                    }
                }
            }

            // From here on, setHeap rejects this task and tryScheduleTo returns 2.
            this.heap = ChannelSentinels.REMOVED_TASK;
        }
    }

    /**
     * Returns 0 when the task is added, 1 when the cancellation is already completed, and 2 when
     * the task was disposed.
     */
    public final int tryScheduleTo(final long n, final DelayedQueue delayedQueue, final Cancellation kotlinxCoroutinesCancellation) {
        synchronized (this) {
            final Object heap = this.heap;
            if (heap == ChannelSentinels.REMOVED_TASK) {
                return 2;
            }
            synchronized (delayedQueue) {
                final DelayedTask3[] tasks = delayedQueue.tasks;
                DelayedTask3 delayedTask3;
                if (tasks != null) {
                    delayedTask3 = tasks[0];
                }
                else {
                    delayedTask3 = null;
                }
                if (Cancellation.completedUpdater.get(kotlinxCoroutinesCancellation) == 1) {
                    return 1;
                }
                long n2;
                if (delayedTask3 == null) {
                    delayedQueue.timeNow = n;
                }
                else {
                    // Moves timeNow forward to the earlier of the head's deadline and n, and never
                    // backward. For example, head deadline 100, n 150 and timeNow 80 make timeNow
                    // 100.
                    long n3 = delayedTask3.deadline;
                    if (n3 - n < 0L) {
                        n2 = n3;
                    }
                    else {
                        n2 = n;
                    }
                    if (n2 - delayedQueue.timeNow > 0L) {
                        delayedQueue.timeNow = n2;
                    }
                }
                // Clamps the deadline so the task is never due before the queue's clock.
                if (this.deadline - delayedQueue.timeNow < 0L) {
                    this.deadline = delayedQueue.timeNow;
                }
                delayedQueue.add(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object o) {
        o = (DelayedTask3)o;
        // A difference rather than a direct comparison, so that deadlines on either side of a long
        // overflow still order correctly.
        final long n = this.deadline - ((DelayedTask3)o).deadline;
        if (n > 0L) {
            return 1;
        }
        if (n < 0L) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(final DelayedQueue delayedQueue) {
        if (this.heap != ChannelSentinels.REMOVED_TASK) {
            this.heap = delayedQueue;
            return;
        }
        ThrowHelper.throwIllegalArgument("Failed requirement.");
    }

    public final void setIndex(final int index) {
        this.index = index;
    }

    /**
     * True at or after the deadline. For example, deadline 100 with n 100 gives true.
     */
    public final boolean isTimeReached(final long n) {
        return n - this.deadline >= 0L;
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("Delayed[nanos="), this.deadline, ']');
    }
}
