package in.til.ui.subscription.view.fragments;

import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.DebouncedClickListener;
import in.til.ui.subscription.model.pojo.OtherPlanData;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

/**
 * Which action this listener runs is fixed at construction: 0 is the footer, 1 is the trial plan
 * and any other value hands the trial plan to the host's plan selection.
 */
public final class PlanFragmentClickListener extends DebouncedClickListener {
    public final int action;
    public final SubscriptionFragment fragment;

    public PlanFragmentClickListener(SubscriptionFragment subscriptionFragment, int i) {
        this.action = i;
        this.fragment = subscriptionFragment;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.action) {
            case 0:
                SubscriptionFragment subscriptionFragment = this.fragment;
                OtherPlanData otherPlanData = subscriptionFragment.otherPlanData;
                if (otherPlanData != null) {
                    String code = otherPlanData.getCode();
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    SDKConfigModel sdkConfigModel = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig;
                    // A plan whose code passes this check against the configured student code goes
                    // straight to onContinueClicked. Everything else, including a null
                    // otherPlanData, proceeds with the selected plan.
                    if (kotlin.text.StringsKt.equals(code, sdkConfigModel != null ? sdkConfigModel.getStudentCode() : null, true)) {
                        subscriptionFragment.onContinueClicked();
                        return;
                    }
                }
                SubscriptionFragment.proceedWithSelectedPlan(subscriptionFragment);
                return;
            case 1:
                SubscriptionFragment trialFragment = this.fragment;
                // The trial plan becomes the selected plan before routing, so the continue and
                // footer paths below act on it rather than on the earlier choice.
                trialFragment.selectedPlan = trialFragment.trialPlan;
                OtherPlanData trialOtherPlanData = trialFragment.otherPlanData;
                if (trialOtherPlanData != null) {
                    String trialCode = trialOtherPlanData.getCode();
                    ConnectivityManager trialConnectivityManager = SubscriptionUtils2.connectivityManager;
                    SDKConfigModel trialConfigModel = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig;
                    if (kotlin.text.StringsKt.equals(trialCode, trialConfigModel != null ? trialConfigModel.getStudentCode() : null, true)) {
                        trialFragment.onContinueClicked();
                        return;
                    }
                }
                SubscriptionFragment.proceedWithSelectedPlan(trialFragment);
                return;
            default:
                SubscriptionFragment sheetFragment = this.fragment;
                // The trial plan goes to the host's plan selection only when it exists and the host
                // activity is a SubscriptionActivity. Otherwise the click does nothing.
                if (sheetFragment.trialPlan != null) {
                    FragmentActivity activity = sheetFragment.getActivity();
                    SubscriptionActivity subscriptionActivity = activity instanceof SubscriptionActivity ? (SubscriptionActivity) activity : null;
                    if (subscriptionActivity != null) {
                        subscriptionActivity.handlePlanSelection(sheetFragment.trialPlan);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
