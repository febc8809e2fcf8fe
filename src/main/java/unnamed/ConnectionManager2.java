/*
 * Keeps one lazily created ConnectionManagerImpl for the process and lets callers release a
 * service binding. getInstance builds that instance under a shared lock from the application
 * context and main looper. unbindService finds the tracker for the package, class and bind type in
 * the implementation's connectionStatus map and drops the caller's connection from it. When the
 * last connection is gone, it posts a delayed message instead of unbinding at once. An unknown
 * config or connection throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.concurrent.Executor;

public abstract class ConnectionManager2 {
    public abstract ConnectionResult connect(ServiceConfig config, GmsServiceConnection serviceConnection, String tag, Executor executor);

    public static final Object lock = new Object();
    public static ConnectionManagerImpl instance;
    public static HandlerThread handlerThread;

    public static ConnectionManagerImpl getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Storing the application context, not the caller's, keeps the singleton from
                // holding on to a short-lived context.
                instance = new ConnectionManagerImpl(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return instance;
    }

    public final void unbindService(String packageName, String className, ServiceConnection connection, boolean bindType) {
        ServiceConfig config = new ServiceConfig(packageName, className,bindType);
        // Every caller must be a ConnectionManagerImpl; any other subclass fails here with
        // ClassCastException.
        ConnectionManagerImpl manager = (ConnectionManagerImpl)this;
        AppUtils.checkNotNullMessage(connection, "ServiceConnection must not be null");
        HashMap<ServiceConfig, ServiceConnectionTracker> connections = manager.connectionStatus;
        // All reads and changes to trackers happen while holding the map's monitor, so concurrent
        // bind and unbind calls see a consistent callback set.
        synchronized (connections) {
            ServiceConnectionTracker tracker = connections.get(config);
            if (tracker == null) {
                String configText = config.toString();
                throw new IllegalStateException(new StringBuilder(configText.length() + 50).append("Nonexistent connection status for service config: ").append(configText).toString());
            } else if (tracker.callbacks.containsKey(connection)) {
                tracker.callbacks.remove(connection);
                // Only the removal that empties the set posts anything. The message has what 0 and
                // the config as its object, and it is delivered after unbindDelayMillis.
                if (tracker.callbacks.isEmpty()) {
                    Message message = manager.handler.obtainMessage(0, config);
                    manager.handler.sendMessageDelayed(message, manager.unbindDelayMillis);
                }
            } else {
                String configText = config.toString();
                throw new IllegalStateException(new StringBuilder(configText.length() + 76).append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=").append(configText).toString());
            }
        }
    }
}
