package in.slike.player.v3.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * A utility class to observe network connectivity changes using the ConnectivityManager.
 * This class listens for network availability and loss events and informs its listener.
 */
public class ConnectivityObserver {

  /**
   * Interface to receive updates about network connectivity status changes.
   */
  public interface Listener {
    /**
     * Called when an active network is available.
     */
    void onConnected();

    /**
     * Called when the active network is lost or unavailable.
     */
    void onDisconnected();
  }

  /**
   * connected holds the last state reported to the listener, so callbacks fire only when the state
   * flips from one value to the other.
   */
  public final ConnectivityManager connectivityManager;
  public final ConnectivityManager.NetworkCallback networkCallback;
  public boolean isRegistered = false;
  public boolean connected = false;
  public final Listener listener;

  /**
   * Constructs a ConnectivityObserver.
   *
   * @param context  The context, used to get the ConnectivityManager.
   * @param listener The listener to be notified about connectivity changes.
   */
  public ConnectivityObserver(Context context, Listener listener) {
    this.listener = listener;

    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    // Define the NetworkCallback to handle network events.
    networkCallback = new ConnectivityManager.NetworkCallback() {

      @Override
      public void onAvailable(Network network) {
        super.onAvailable(network);
        // When a new network is available, check if there is an active internet connection.
        synchronized (ConnectivityObserver.this) {
          if (isConnectedNow() && !connected){
            connected = true;
            if (listener != null) {
              listener.onConnected();
            }
          }
        }
      }

      @Override
      public void onLost(Network network) {
        super.onLost(network);
        // When the active network is lost, check if any other network is still available.
        synchronized (ConnectivityObserver.this) {
          if (!isConnectedNow() && connected){
            connected = false;
            if (listener != null) {
              listener.onDisconnected();
            }
          }
        }
      }
    };
  }

  /**
   * Checks the current network status.
   *
   * @return true if there is an active network with internet capability, false otherwise.
   */
  public boolean isConnectedNow() {
    // A null active network, missing capabilities or no internet capability all count as
    // disconnected.
    Network activeNetwork = connectivityManager.getActiveNetwork();
    if (activeNetwork == null){
      return false;
    } else {
      NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
      return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
  }

  /**
   * Starts listening for network connectivity changes.
   * This will register a NetworkCallback with the ConnectivityManager.
   */
  public synchronized void register() {
    // Guarded so repeated calls register the callback only once.
    if (!isRegistered) {
      NetworkRequest networkRequest = new NetworkRequest.Builder()
              .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
              .build();
      connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
      isRegistered = true;
      // Seeds the state without notifying the listener; only later changes are reported.
      connected = isConnectedNow();
    }
  }

  /**
   * Stops listening for network connectivity changes.
   * This will unregister the NetworkCallback from the ConnectivityManager.
   */
  public void unregister() {
    // connected is left as it was; the next register() reseeds it from the current network.
    if (isRegistered) {
      connectivityManager.unregisterNetworkCallback(networkCallback);
      isRegistered = false;
    }
  }
}
