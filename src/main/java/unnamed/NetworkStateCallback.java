/*
 * Samples the active network's internet capability once in the constructor, then registers for
 * default-network callbacks that flip isConnected and post a NetworkStateRunnable with the new
 * value to the main looper. Callers either poll isNetworkAvailable or observe the ConnectivityBus
 * from getConnectivityState.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

/**
 * Tracks whether the default network has internet capability and posts
 * changes of that state on the main thread.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback implements NetworkMonitor {

    public final ConnectivityBus connectivityState;
    /**
     * Volatile because the callbacks write it on the callback thread while readers may poll from
     * other threads.
     */
    public volatile boolean isConnected;
    public final Handler mainHandler;

    public NetworkStateCallback(Context context) {
        ConnectivityManager connectivityManager;
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) service;
        } else {
            connectivityManager = null;
        }

        this.connectivityState = new ConnectivityBus(2, false);
        this.mainHandler = new Handler(Looper.getMainLooper());

        boolean isCurrentlyConnected = false;
        // Without a ConnectivityManager the state stays false and no callback is registered, so it
        // never changes.
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    isCurrentlyConnected = true;
                }
            }
        }
        this.isConnected = isCurrentlyConnected;

        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(this);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // Repeated notices of the same state post nothing; two onAvailable calls in a row post
        // once.
        if (isConnected) return;

        isConnected = true;
        mainHandler.post(new NetworkStateRunnable(this, true));
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        if (!isConnected) return;

        isConnected = false;
        mainHandler.post(new NetworkStateRunnable(this, false));
    }

    @Override
    public final boolean isNetworkAvailable() {
        return isConnected;
    }

    @Override
    public final ConnectivityBus getConnectivityState() {
        return connectivityState;
    }
}
