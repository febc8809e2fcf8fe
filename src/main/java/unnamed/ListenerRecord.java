package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * One listener registered with NetworkStateMonitor (the role of media3 NetworkTypeObserver's
 * listener holder). The listener is held weakly, so a record whose listenerRef has cleared is
 * pruned, and each callback runs on the listener's own executor.
 */
public final class ListenerRecord {
    public final NetworkStateMonitor networkTypeSource;
    public final WeakReference<Object> listenerRef;
    public final Executor callbackExecutor;

    public ListenerRecord(NetworkStateMonitor networkTypeSource, Object listener, Executor callbackExecutor) {
        this.networkTypeSource = networkTypeSource;
        this.listenerRef = new WeakReference<>(listener);
        this.callbackExecutor = callbackExecutor;
    }
}
