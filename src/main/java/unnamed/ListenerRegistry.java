/*
 * Keeps listener-to-executor maps keyed by class, plus a pending queue and the main-thread
 * executor fixed at construction; addListener files every listener under the AppUtils.class key.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventBus, ComponentDependency {
    public final HashMap listenersByType;
    public ArrayDeque pendingQueue;
    public final MainThreadExecutor dispatcher;

    public ListenerRegistry() {
        MainThreadExecutor dispatcherInstance = MainThreadExecutor.INSTANCE;

        this.listenersByType = new HashMap();
        this.pendingQueue = new ArrayDeque();
        this.dispatcher = dispatcherInstance;

    }

    public final void addListener(Executor executor, ExecutorListener executorListener) {
        synchronized (this) {
            executor.getClass();
            // The map for the key is created on first add under the lock; adding the same listener
            // again replaces its executor.
            if (!this.listenersByType.containsKey(AppUtils.class)) {
                this.listenersByType.put(AppUtils.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(AppUtils.class)).put(executorListener, executor);
        }
    }
}
