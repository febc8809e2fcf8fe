/*
 * Passes plan-page experiment data from the app-event callback to the upgrade fragment's host
 * activity, where the string becomes the SubscriptionActivity's sourcePage. Completion of the
 * benefit flow uses the interface's default behaviour.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.FragmentActivity;

import in.til.ui.subscription.model.listener.AppEventListener;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

public final class PlanPageDataListener implements AppEventListener {
    public final PlanUpgradeFragment fragment;

    public PlanPageDataListener(PlanUpgradeFragment planUpgradeFragment) {
        this.fragment = planUpgradeFragment;
    }

    @Override // in.til.ui.subscription.model.listener.AppEventListener
    public final void onBenefitFlowCompleted() {
        AppEventListener.DefaultImpls.onBenefitFlowCompleted(this);
    }

    @Override // in.til.ui.subscription.model.listener.AppEventListener
    public final void setPlanPageExperimentData(String str) {
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment or a different host activity type means the value is dropped.
        SubscriptionActivity subscriptionActivity = activity instanceof SubscriptionActivity ? (SubscriptionActivity) activity : null;
        if (subscriptionActivity != null) {
            subscriptionActivity.sourcePage = str;
        }
    }
}
