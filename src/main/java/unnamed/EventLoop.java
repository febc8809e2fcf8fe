/*
 * Abstract coroutine dispatcher that keeps a queue of dispatched tasks, created on first use, and
 * runs them one at a time through processNextEvent. It also tracks its users in one packed long
 * counter. Subclasses supply getNextTime and shutdown, and shutdown runs once that counter falls
 * to zero while shutdownPending is set.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
    public static final int DEFAULT_FLAGS = 0;
    public long useCount;
    public EventQueue queue;
    public boolean shutdownPending;

    @Override
    public final CoroutineDispatcher limitedParallelism(int n) {
        ThemeAndResourceUtils.checkParallelism(1);
        return this;
    }

    public final void decrementUseCount(boolean z) {
        // A true flag weighs 4294967296 (1 << 32) and a false flag weighs 1, so the two kinds of
        // use are counted in the upper and lower 32 bits of one long; incrementUseCount must use
        // the same weights.
        long j = (z ? 4294967296L : 1L);
        useCount -= j;
        // Shutdown runs only when the count is zero or below and an earlier false-flag increment
        // set shutdownPending; e.g. a count of 1 minus 1 gives 0 and triggers it.
        if (useCount <= 0 && this.shutdownPending) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask dispatchedTask) {
        EventQueue new_queue = this.queue;
        // The queue is created on the first enqueue, so processNextEvent has to handle a null
        // queue.
        if (new_queue == null) {
            new_queue = new EventQueue();
            queue = new_queue;
        }
        new_queue.addLast(dispatchedTask);
    }

    public final void incrementUseCount(boolean z) {
        long a = this.useCount + (z ? 4294967296L : 1L);
        this.useCount = a;
        // Only false-flag increments set shutdownPending, and nothing here clears it again.
        if (!z) {
            this.shutdownPending = true;
        }
    }

    public abstract long getNextTime();

    /**
     * Removes at most one task from the head and runs it on the calling thread; it returns false
     * when the queue is null or empty, so a caller can loop until no work is left.
     */
    public final boolean processNextEvent() {
        Object obj = null;
        EventQueue eventQueue = this.queue;
        if (eventQueue != null) {
            if (!eventQueue.isEmpty()) {
                obj = eventQueue.removeFirst();
            }
            DispatchedTask dispatchedTask = (DispatchedTask) obj;
            if (dispatchedTask != null) {
                dispatchedTask.run();
                return true;
            }
        }
        return false;
    }

    public abstract void shutdown();
}
