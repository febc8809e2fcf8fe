/*
 * Wraps an OnBackPressedDispatcher action as a no-argument function. Mode 0 dispatches a back
 * press and any other mode dispatches back cancellation; both return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker extends Lambda implements Function0 {
   public final int mode;
   public final androidx.activity.OnBackPressedDispatcher target;

   public CallbackInvoker(androidx.activity.OnBackPressedDispatcher target, int mode) {
      super(0);
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.target.onBackPressed();
            return Unit.INSTANCE;
         default:
            this.target.dispatchOnBackCancelled();
            return Unit.INSTANCE;
      }
   }
}
