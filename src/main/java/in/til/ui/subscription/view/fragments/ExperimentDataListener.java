/*
 * Passes plan-page experiment data from the app-event callback to the host activity, where the
 * string becomes the SubscriptionActivity's sourcePage. Completion of the benefit flow falls back
 * to the interface's default behaviour.
 */
package in.til.ui.subscription.view.fragments;

import androidx.fragment.app.FragmentActivity;

import in.til.ui.subscription.model.listener.AppEventListener;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

public final class ExperimentDataListener implements AppEventListener {
    public final SubscriptionFragment fragment;

    public ExperimentDataListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // in.til.ui.subscription.model.listener.AppEventListener
    public final void onBenefitFlowCompleted() {
        AppEventListener.DefaultImpls.onBenefitFlowCompleted(this);
    }

    @Override // in.til.ui.subscription.model.listener.AppEventListener
    public final void setPlanPageExperimentData(String str) {
        FragmentActivity activity = this.fragment.getActivity();
        // When the fragment is detached or hosted by another activity type, the value is dropped
        // without effect.
        SubscriptionActivity subscriptionActivity = activity instanceof SubscriptionActivity ? (SubscriptionActivity) activity : null;
        if (subscriptionActivity != null) {
            subscriptionActivity.sourcePage = str;
        }
    }
}
