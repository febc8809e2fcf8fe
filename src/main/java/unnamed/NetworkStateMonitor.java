/*
 * Process-wide singleton that stores the latest network state and notifies registered listeners,
 * each on its own executor. The constructor schedules a start-up task with the context on a
 * background executor. The lock guards isConnected and networkState, and the copy-on-write list
 * lets listeners be iterated and pruned without holding the lock. Records whose listener reference
 * has been cleared are dropped on each add and each state update.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.BackgroundExecutor;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class NetworkStateMonitor {

    public static NetworkStateMonitor instance;
    public boolean isConnected;
    public final Executor executor;
    public final CopyOnWriteArrayList<ListenerRecord> listeners;
    public final Object lock;
    public int networkState;

    public NetworkStateMonitor(final Context context) {
        this.executor = BackgroundExecutor.get();
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.networkState = 0;
        executor.execute(new MultiTaskRunnable(4, this, context));
    }

    /**
     * Synchronized so only one instance is ever created; a context passed on later calls is
     * ignored.
     */
    public static synchronized NetworkStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStateMonitor(context);
        }
        return instance;
    }

    public final int getNetworkState() {
        synchronized (lock) {
            return networkState;
        }
    }

    public final void addListener(Object listener, Executor callbackExecutor) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerRecord listenerRecord = (ListenerRecord) iterator.next();
            if (listenerRecord.listenerRef.get() == null) {
                listeners.remove(listenerRecord);
            }
        }

        ListenerRecord listenerRecord = new ListenerRecord(this, listener, callbackExecutor);

        boolean connected;
        // The add and the isConnected read share the lock with setNetworkState, so a new listener
        // is either in the snapshot that setNetworkState iterates or sees isConnected already
        // true, and it never misses the first state.
        synchronized (lock) {
            listeners.add(listenerRecord);
            connected = isConnected;
        }

        // A listener added after a state is known is notified at once on its executor, so late
        // subscribers still get the current state.
        if (connected) {
            listenerRecord.callbackExecutor.execute(new MultiTaskRunnable3(listenerRecord, 16));
        }
    }

    public final void setNetworkState(int networkState) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ListenerRecord listenerRecord = (ListenerRecord) iterator.next();
            if (listenerRecord.listenerRef.get() == null) {
                listeners.remove(listenerRecord);
            }
        }
        synchronized (lock) {
            // A repeat of the same state notifies nobody; the first call always notifies, even
            // when its value equals the initial 0, because isConnected starts false.
            if (isConnected && this.networkState == networkState) {
                return;
            }
            isConnected = true;
            this.networkState = networkState;
            // The snapshot is taken inside the lock, right after the new state is stored, and
            // listeners are notified outside it.
            iterator = listeners.iterator();
        }

        while (iterator.hasNext()) {
            ListenerRecord listenerRecord = (ListenerRecord) iterator.next();
            listenerRecord.callbackExecutor.execute(new MultiTaskRunnable3(listenerRecord, 16));
        }
    }
}
