/*
 * Cancellable that sets a volatile cancelled flag, readable from other threads, and then cancels
 * the wrapped call.
 */
package unnamed;

import androidx.activity.Cancellable;

public final class CancellableWrapper implements Cancellable {
   public volatile boolean cancelled;
   public final HttpCall call;

   public CancellableWrapper(HttpCall call) {
      this.call = call;
   }

   @Override
   public final void cancel() {
      this.cancelled = true;
      this.call.cancel();
   }
}
