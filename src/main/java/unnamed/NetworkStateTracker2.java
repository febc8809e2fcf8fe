/*
 * Shares one default-network callback among many listeners, each stored as a callback function
 * keyed to the NetworkRequest it waits for. registerRequest stores the pair, registers the
 * singleton with the ConnectivityManager when the first pair arrives, and at once tells the new
 * listener whether the current capabilities satisfy its request. Later capability changes re-check
 * every stored request, and a lost network sends a ConstraintDelay(7) to every listener. The
 * shared static state is read and written under lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class NetworkStateTracker2 extends ConnectivityManager.NetworkCallback {
   public static boolean hasCapabilities;
   public static NetworkCapabilities lastCapabilities;
   public static final Object lock;
   /**
    * Insertion-ordered map from callback to request; registering the same callback again keeps its
    * single entry and position but stores the newer request.
    */
   public static final LinkedHashMap pendingRequests;
   public static final NetworkStateTracker2 INSTANCE;

   public static MultiTaskFunction2 registerRequest(ConnectivityManager manager, NetworkRequest request, DispatchingCallback callback) {
      synchronized(lock) {
         Map requests = pendingRequests;
         boolean wasEmpty = requests.isEmpty();
         requests.put(callback, request);
         // Only a request that arrives while the map is empty registers INSTANCE; later requests
         // reuse that registration.
         if (wasEmpty) {
            androidx.work.Logger.get();
            int callbackId = NetworkCallbackIds.ID;
            manager.registerDefaultNetworkCallback(INSTANCE);
         }

         androidx.work.Logger.get();
         int callbackId = NetworkCallbackIds.ID;
         NetworkCapabilities capabilities;
         // The active network's capabilities are queried only once, later updates come via the callback
         if (hasCapabilities) {
            capabilities = lastCapabilities;
         } else {
            capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            lastCapabilities = capabilities;
            hasCapabilities = true;
         }

         callback.invoke(request.canBeSatisfiedBy(capabilities) ? ConstraintsMet.INSTANCE : new ConstraintDelay(7));
      }

      return new MultiTaskFunction2(24, callback, manager);
   }

   static {
      INSTANCE = new NetworkStateTracker2();
      lock = new Object();
      pendingRequests = new LinkedHashMap();
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      androidx.work.Logger.get();
      int callbackId = NetworkCallbackIds.ID;
      synchronized(lock) {
         lastCapabilities = networkCapabilities;

         for(Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
            ((Function1) entry.getKey())
                  .invoke(((NetworkRequest) entry.getValue()).canBeSatisfiedBy(networkCapabilities) ? ConstraintsMet.INSTANCE : new ConstraintDelay(7));
         }
      }
   }

   @Override
   public final void onLost(Network network) {
      androidx.work.Logger.get();
      int callbackId = NetworkCallbackIds.ID;
      synchronized(lock) {
         // hasCapabilities stays true here, so a registration after a loss passes null to
         // canBeSatisfiedBy instead of querying the active network again.
         lastCapabilities = null;

         for(Function1 function : (Set<Function1>) pendingRequests.keySet()) {
            function.invoke(new ConstraintDelay(7));
         }
      }
   }
}
