/*
 * Defers one TilSDK call until run. It keeps the SDK, callback, event name and value, and action
 * picks which static SDK method receives them.
 */
package unnamed;

import in.til.core.TilSDK;
import in.til.core.integrations.TILInterface;

public final class TilSdkRunnable implements Runnable {
   public final int action;
   public final TilSDK sdk;
   public final TILInterface callback;
   public final String eventName;
   public final String eventValue;

   public TilSdkRunnable(TilSDK sdk, TILInterface callback, String eventName, String eventValue, int action) {
      super();
      this.action = action;
      this.sdk = sdk;
      this.callback = callback;
      this.eventName = eventName;
      this.eventValue = eventValue;
   }

   @Override
   public final void run() {
      // Action 0 calls e and 1 calls b. Any other action, including a negative one, falls through
      // to f with the same four arguments.
      switch (this.action) {
         case 0:
            TilSDK.e(this.sdk, this.callback, this.eventName, this.eventValue);
            return;
         case 1:
            TilSDK.b(this.sdk, this.callback, this.eventName, this.eventValue);
            return;
         default:
            TilSDK.f(this.sdk, this.callback, this.eventName, this.eventValue);
      }
   }
}
