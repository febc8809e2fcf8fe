/*
 * Receives a boolean result for a stored plan. On true it builds the activity's cancellation flow
 * bundle and shows the activity's initial fragment; on false it does nothing.
 */
package in.til.ui.subscription.view.activities;

import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.TalsanoResultCallbackListener;

public final class TalsanoResultHandler implements TalsanoResultCallbackListener {
   public final SubscriptionActivity activity;
   public final SubscriptionPlan plan;

   public TalsanoResultHandler(SubscriptionActivity activity, SubscriptionPlan plan) {
      this.activity = activity;
      this.plan = plan;
   }

   @Override
   public final void handleTalsanoResult(boolean result) {
      if (result) {
         SubscriptionActivity activity = this.activity;
         SubscriptionPlan plan = this.plan;
         // The bundle combines the activity's own subscriptionPlan with an analytics label built
         // from the plan held by this handler. It is set before the fragment swap.
         activity.cancellationFlowBundle = SubscriptionUtils2.buildPlanBundle(activity.subscriptionPlan, SubscriptionUtils2.buildAnalyticsLabel(plan));
         activity.replaceFragment(activity.getInitialFragment(), null);
      }

   }
}
