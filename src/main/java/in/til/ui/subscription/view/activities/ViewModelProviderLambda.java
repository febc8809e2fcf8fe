/*
 * Zero-argument Kotlin function that returns one of the activity's view model lookups, chosen by
 * mode: 0 returns the default factory, 1 the store, and any other value the default creation
 * extras.
 */
package in.til.ui.subscription.view.activities;

import kotlin.jvm.functions.Function0;

import unnamed.HostActivity;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderLambda extends Lambda implements Function0 {
   public final int mode;
   public final SubscriptionActivity activity;

   public ViewModelProviderLambda(SubscriptionActivity activity, int mode) {
      super(0);
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      // SubscriptionActivity is used through its HostActivity type, whose methods supply all three
      // results.
      HostActivity host = this.activity;
      switch(mode) {
      case 0:
         return host.getDefaultViewModelProviderFactory();
      case 1:
         return host.getViewModelStore();
      default:
         return host.getDefaultViewModelCreationExtras();
      }
   }
}
