/*
 * Click handler for the owning UnlockOfferViewHolder, with behaviour chosen by actionType. Type 0
 * opens the login flow on the hosting SubscriptionActivity. Any other type reports a get-started
 * click to the SDK event listener, then moves the PlanPageFragment to either its plans step or its
 * login step. In each branch nothing is opened when the fragment or activity is not of the
 * expected type.
 */
package in.til.ui.subscription.view.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.MobileCaptureModel;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;
import in.til.ui.subscription.view.activities.SubscriptionActivity;
import in.til.ui.subscription.view.fragments.PlanPageFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final UnlockOfferViewHolder owner;

    public ActionClickListener(UnlockOfferViewHolder owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionActivity activity = null;
        switch (actionType) {
            case 0: {
                Fragment fragment = owner.fragment;
                // The mobile capture model comes from the PlanPageFragment's view model and is
                // null for any other fragment; the login flow is opened with it either way.
                MobileCaptureModel model = fragment instanceof PlanPageFragment
                        ? ((PlanPageFragment) fragment).getViewModel().getMobileCaptureModel() : null;
                // getActivity may return null when the fragment is detached; the instanceof check
                // then leaves activity null and nothing is opened.
                FragmentActivity fragmentActivity = owner.fragment.getActivity();
                if (fragmentActivity instanceof SubscriptionActivity) {
                    activity = (SubscriptionActivity) fragmentActivity;
                }
                if (activity != null) {
                    activity.openLoginFlow(true, true, model);
                }
                break;
            }
            default: {
                SubscriptionUISdkEventListener listener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                if (listener != null) {
                    // The event carries the button's current label as its text and NORMAL_FLOW as
                    // the flow type.
                    listener.onEvent(new SDKEventModel(SDKEventName.GET_STARTED_NOW_CLICKED,
                            new SDKEventData.EventData(owner.binding.getStartedButton.getText().toString(), null, null, null,
                                    SubscriptionFlowType.NORMAL_FLOW, 14, null)), null);
                }
                Fragment fragment = owner.fragment;
                PlanPageFragment planPageFragment = fragment instanceof PlanPageFragment
                        ? (PlanPageFragment) fragment : null;
                if (planPageFragment != null) {
                    // requireActivity throws if the fragment is not attached, unlike getActivity
                    // in the branch above.
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    if (fragmentActivity instanceof SubscriptionActivity) {
                        activity = (SubscriptionActivity) fragmentActivity;
                    }
                    // This parses as (activity != null && activity.isLoggedIn) ||
                    // showPlansAfterLogin(), so the SDK flag shows plans even when the user is not
                    // logged in or no SubscriptionActivity hosts the fragment.
                    if (activity != null && activity.isLoggedIn || SubscriptionUISdk.showPlansAfterLogin()) {
                        planPageFragment.showPlans();
                    } else {
                        planPageFragment.showLogin();
                    }
                }
                break;
            }
        }
    }
}
