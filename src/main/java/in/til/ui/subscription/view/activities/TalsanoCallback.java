/*
 * Continues a cancellation flow once a Talsano result arrives. A true result builds
 * cancellationFlowBundle on the activity and replaces the shown fragment with the activity's
 * initial one. A false result leaves everything unchanged.
 */
package in.til.ui.subscription.view.activities;

import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.TalsanoResultCallbackListener;

public final class TalsanoCallback implements TalsanoResultCallbackListener {

    public final SubscriptionActivity activity;
    public final SubscriptionPlan plan;

    public TalsanoCallback(SubscriptionActivity subscriptionActivity, SubscriptionPlan subscriptionPlan) {
        this.activity = subscriptionActivity;
        this.plan = subscriptionPlan;
    }

    @Override // in.til.ui.subscription.model.listener.TalsanoResultCallbackListener
    public final void handleTalsanoResult(boolean z) {
        SubscriptionActivity subscriptionActivity = this.activity;
        if (z) {
            SubscriptionPlan subscriptionPlan = subscriptionActivity.subscriptionPlan;
            // Throws NullPointerException if the activity has no subscriptionPlan, before any
            // state changes.
            subscriptionPlan.getClass();
            SubscriptionPlan subscriptionPlan2 = this.plan;
            // The plan data comes from the activity's current plan, while the analytics label
            // comes from the plan captured at construction.
            subscriptionActivity.cancellationFlowBundle = SubscriptionUtils2.buildPlanBundle(subscriptionPlan, SubscriptionUtils2.buildAnalyticsLabel(subscriptionPlan2));
            subscriptionActivity.replaceFragment(subscriptionActivity.getInitialFragment(), null);
        }
    }
}
