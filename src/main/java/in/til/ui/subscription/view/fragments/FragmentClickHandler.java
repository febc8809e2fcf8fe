/*
 * Dispatches clicks that DebouncedClickListener delivers through onSingleClick, by the action code
 * set at construction. Actions 0 and 1 start checkout, and action 1 first makes the AI plan the
 * selected plan. If the other-plan code equals the configured student code, ignoring case, the
 * fragment's proceed step runs instead of subscribe. Action 2 passes the AI plan to a host
 * SubscriptionActivity. Any other action opens the plan assistance bottom sheet under a fixed tag,
 * at most once at a time, and reports a card-click event first.
 */
package in.til.ui.subscription.view.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.DebouncedClickListener;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.OtherPlanData;
import in.til.ui.subscription.model.pojo.SDKConfigModel;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.view.activities.SubscriptionActivity;

public final class FragmentClickHandler extends DebouncedClickListener {

    public final PlanPageFragment owner;
    public final int action;

    public FragmentClickHandler(PlanPageFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View view) {
        switch (action) {
            case 0: {
                OtherPlanData otherPlanData = owner.otherPlanData;
                if (otherPlanData != null) {
                    String code = otherPlanData.getCode();
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    // The config is read on every click, so the current student code is always the
                    // one compared.
                    SDKConfigModel sdkConfigModel = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig;
                    // Kotlin's equals with ignoreCase true treats two nulls as equal. A null plan
                    // code with no configured student code therefore also takes the proceed path.
                    if (kotlin.text.StringsKt.equals(code, sdkConfigModel != null ? sdkConfigModel.getStudentCode() : null, true)) {
                        // This break leaves the switch, so onSubscribeClicked below is skipped.
                        owner.onProceedClicked();
                        break;
                    }
                }
                // Reached when there is no other-plan data or its code differs from the student
                // code.
                PlanPageFragment.onSubscribeClicked(owner);
                break;
            }

            case 1: {
                // The selected plan is overwritten with the AI plan, even when that is null,
                // before the same student-code check as action 0.
                owner.selectedPlan = owner.aiPlan;
                OtherPlanData otherPlanData = owner.otherPlanData;
                if (otherPlanData != null) {
                    String code = otherPlanData.getCode();
                    ConnectivityManager connectivityManager = SubscriptionUtils2.connectivityManager;
                    SDKConfigModel sdkConfigModel = SubscriptionUISdk.INSTANCE.getCoreSdkHelper().sdkConfig;
                    if (kotlin.text.StringsKt.equals(code, sdkConfigModel != null ? sdkConfigModel.getStudentCode() : null, true)) {
                        owner.onProceedClicked();
                        break;
                    }
                }
                PlanPageFragment.onSubscribeClicked(owner);
            }
            // The break sits outside the case block, so both the proceed and subscribe paths of
            // action 1 end here.
            break;

            case 2: {
                if (owner.aiPlan != null) {
                    // Only a SubscriptionActivity host receives the selection. Under any other
                    // activity, or when detached, the click is ignored.
                    SubscriptionActivity activity = null;
                    FragmentActivity fragmentActivity = owner.getActivity();
                    if (fragmentActivity instanceof SubscriptionActivity) {
                        activity = (SubscriptionActivity) fragmentActivity;
                    }
                    if (activity != null) {
                        activity.handlePlanSelection(owner.aiPlan);
                    }
                }
                break;
            }

            default: {
                Context context = owner.getContext();
                if (context != null) {
                    // The sheet is built before the show checks, so it is dropped if they fail.
                    PlanAssistanceOtpBottomSheet assistanceDialog = new PlanAssistanceOtpBottomSheet();
                    assistanceDialog.setAppContext(context);
                    // A sheet already registered under the tag blocks a second one from stacking
                    // on repeated taps.
                    Fragment dialog = owner.getParentFragmentManager().findFragmentByTag("plan_assistance");
                    // Showing is also skipped once the fragment manager has saved its state or
                    // been destroyed, since committing show then would throw.
                    boolean statement = dialog == null &&
                            !owner.getParentFragmentManager().isStateSaved() &&
                            !owner.getParentFragmentManager().isDestroyed();
                    if (statement) {
                        SubscriptionUISdkEventListener subscriptionUiSdkEventListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                        if (subscriptionUiSdkEventListener != null) {
                            // The click event is reported only when the sheet is actually going to
                            // be shown.
                            subscriptionUiSdkEventListener.onEvent(new SDKEventModel(SDKEventName.PLAN_ASSISTANCE_CARD_CLICKED, in.til.ui.subscription.model.pojo.SDKEventData.Empty.INSTANCE), null);
                        }
                        // A non-cancelable sheet ignores back presses and outside taps, so it must
                        // close itself.
                        assistanceDialog.setCancelable(false);
                        assistanceDialog.show(owner.getParentFragmentManager(), "plan_assistance");
                    }
                }
                break;
            }
        }
    }
}
