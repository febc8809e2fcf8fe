/*
 * Clears stored sign-in state for a context. It wipes the preferences held by CallbackDispatcher6,
 * disconnects every client in the shared SignInRegistry set, then clears SignInCache.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public abstract class GoogleSignInUtils {
   public static final com.google.android.gms.common.logging.Logger logger = new com.google.android.gms.common.logging.Logger("GoogleSignInCommon", new String[0]);

   public static void clearSignInState(Context context) {
      CallbackDispatcher6 storage = CallbackDispatcher6.getInstance(context);
      storage.clearPreferences();
      Set registry = SignInRegistry.registry;
      // The set is locked while iterating, so code that also locks it cannot change it mid-loop.
      synchronized(registry) {
         for (SignInRegistry client : (Set<SignInRegistry>) registry) {
            client.disconnect();
         }
      }

      SignInCache.clear();
   }
}
