/*
 * Keeps a callback list and an executed flag, both guarded by one lock object. runCallbacks sets
 * the flag, invokes the queued callbacks in list order and then empties the list. isExecuted reads
 * the flag under the same lock.
 */
package unnamed;


import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DeferredActionQueue {
    public final Object lock;
    public final ArrayList callbacks;
    public boolean executed;

    public DeferredActionQueue(final TaskExecutor3 taskExecutor, Object eventsCollector) {
        this.lock = new Object();
        this.callbacks = new ArrayList();
        this.executed = false;
    }

    // Marks the queue as executed, runs all queued callbacks and clears them.
    public final void runCallbacks() {
        synchronized (this.lock) {
            this.executed = true;
            // Callbacks run while the lock is held, so a slow callback also delays isExecuted on
            // other threads.
            for (final Function0 function0 : (ArrayList<Function0>) this.callbacks) {
                function0.invoke();
            }
            this.callbacks.clear();
        }
    }

    public final boolean isExecuted() {
        synchronized (this.lock) {
            return this.executed;
        }
    }
}
