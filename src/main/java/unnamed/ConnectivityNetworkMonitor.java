/*
 * Tracks the state of the system default network for a constraint tracker. The constructor looks
 * up the ConnectivityManager from the app context and builds one callback. registerNetworkCallback
 * and unregisterNetworkCallback attach and detach that same instance as the default-network
 * callback. getNetworkState reads the current state through ConnectivityHelper.
 * IllegalArgumentException and SecurityException from both platform calls are caught, so a failed
 * registration or unregistration never reaches the caller.
 */
package unnamed;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityNetworkMonitor extends ConstraintTracker {
    public final ConnectivityManager connectivityManager;
    public final ConnectivityCallback networkCallback;

    public ConnectivityNetworkMonitor(Context context, NetworkCallbackFactory taskExecutor) {
        super(context, taskExecutor);
        Object systemService = this.appContext.getSystemService("connectivity");
        // getClass() on a null service throws NullPointerException here, so a missing connectivity
        // service fails at construction rather than later.
        systemService.getClass();
        this.connectivityManager = (ConnectivityManager) systemService;
        this.networkCallback = new ConnectivityCallback(this, 0);
    }

    @Override
    public final Object getNetworkState() {
        return ConnectivityHelper.getNetworkState(this.connectivityManager);
    }

    @Override
    public final void registerNetworkCallback() {
        try {
            AppLogger logger = AppLogger.getInstance();
            int tag = ConnectivityHelper.tag;
            logger.getClass();
            // Both register and unregister must receive this one stored callback instance, because
            // the platform matches callbacks by identity.
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException unused) {
            AppLogger logger2 = AppLogger.getInstance();
            int tag2 = ConnectivityHelper.tag;
            logger2.getClass();
        } catch (SecurityException unused2) {
            AppLogger logger3 = AppLogger.getInstance();
            int tag3 = ConnectivityHelper.tag;
            logger3.getClass();
        }
    }

    @Override
    public final void unregisterNetworkCallback() {
        try {
            AppLogger logger = AppLogger.getInstance();
            int tag = ConnectivityHelper.tag;
            logger.getClass();
            // Unregistering a callback that is not registered throws IllegalArgumentException,
            // which the catch below absorbs.
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException unused) {
            AppLogger logger2 = AppLogger.getInstance();
            int tag2 = ConnectivityHelper.tag;
            logger2.getClass();
        } catch (SecurityException unused2) {
            AppLogger logger3 = AppLogger.getInstance();
            int tag3 = ConnectivityHelper.tag;
            logger3.getClass();
        }
    }
}
