/*
 * Registry that maps listeners to the executors they are delivered on, grouped in a per-type map
 * created on first use.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class EventBus implements EventRegistry, EventSink {
    public final HashMap listenersByType;
    public ArrayDeque pendingEvents;
    public final Scheduler defaultScheduler;

    public EventBus() {
        Scheduler scheduler = Scheduler.INSTANCE;
        this.listenersByType = new HashMap();
        this.pendingEvents = new ArrayDeque();
        this.defaultScheduler = scheduler;
    }

    public final void registerListener(Executor executor, Listener listener) {
        synchronized (this) {
            // getClass rejects a null executor with NullPointerException before anything is
            // stored.
            executor.getClass();
            // Every registration uses the EventType.class key. Registering the same listener again
            // replaces its executor.
            if (!this.listenersByType.containsKey(EventType.class)) {
                this.listenersByType.put(EventType.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(EventType.class)).put(listener, executor);
        }
    }
}
