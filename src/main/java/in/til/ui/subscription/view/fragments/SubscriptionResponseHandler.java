/*
 * Serves as a one-argument callback whose effect depends on the type code passed with its owner,
 * and it always returns Unit. Type 0 starts the owner video dialog's player, and type 1 handles
 * the upgrade-config response for PlanFeatureFragment. Types 2 to 5 switch an expand arrow on a
 * plan card binding between up and down icons. Any other type stores the received string in a
 * Kotlin ObjectRef. The owner is held as Object and cast per case, so the type code must match the
 * owner's class or the cast throws.
 */
package in.til.ui.subscription.view.fragments;

import android.view.View;
import android.widget.LinearLayout;

import com.et.reader.activities.R;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.pojo.DataResponse;
import in.til.subscription.plans.model.SubscriptionPlanRequest;
import in.til.ui.subscription.databinding.AiPlanBinding;
import in.til.ui.subscription.databinding.NormalPlanBinding;
import in.til.ui.subscription.databinding.PlanCardBinding;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.common.SubscriptionUtils2;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.OtherPlansModel;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;
import in.til.ui.subscription.model.pojo.SubscriptionFlowType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import in.til.subscription.payment.PaymentFlow;
import in.til.subscription.payment.PlansRequestType;

public final class SubscriptionResponseHandler implements Function1 {

    public final Object owner;
    public final int type;

    public SubscriptionResponseHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        switch (type) {
            case 0: {
                // The received value is ignored, so any invocation starts the player.
                Object event = o;
                ((VideoPlayerDialogFragment) owner).startPlayer();
                break;
            }

            case 1: {
                // error collects a failure message along the way. If it is non-empty at the end,
                // it is also reported as a plan-page error.
                DataResponse config = (DataResponse) o;
                String error = "";
                PlanFeatureFragment fragment = (PlanFeatureFragment) owner;
                if (config != null) {
                    if (config instanceof DataResponse.Success) {
                        // A success with null data counts as a failure: the fragment resets and
                        // the message is reported below.
                        if (((DataResponse.Success) config).getData() == null) {
                            error = "BFF Upgrade Config API Response data is null";
                            fragment.resetState(null);
                        } else {
                            // With data, the fragment stores the other-plan options, reports
                            // config success, hides the loader and requests upgrade plans straight
                            // away.
                            fragment.setOtherPlans((OtherPlansModel) ((DataResponse.Success) config).getData());
                            SubscriptionUISdkEventListener subscriptionUiSdkEventListener = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                            if (subscriptionUiSdkEventListener != null) {
                                subscriptionUiSdkEventListener.onEvent(new SDKEventModel(SDKEventName.PLANS_CONFIG_API_SUCCESS, new SDKEventData.EventData("", null, null, "", SubscriptionFlowType.UPGRADE_FLOW)), null);
                            }
                            fragment.setViewState(0);
                            fragment.getBinding().loadingContainer.setVisibility(View.GONE);

                            // The first request flag is true for every payment gateway except
                            // Google Play Billing.
                            boolean notGooglePlayBilling = SubscriptionUtils2.resolvePaymentGateway() != PaymentFlow.GOOGLE_PLAY_BILLING;
                            // Besides that flag, the request carries the country code, the
                            // fragment's plan code and the upgrade-plans request type, and the
                            // other arguments are fixed blanks and flags.
                            SubscriptionPlanRequest planRequest = new SubscriptionPlanRequest(
                                    notGooglePlayBilling,
                                    "",
                                    SubscriptionUtils2.getCountryCode(),
                                    fragment.getPlanCode(),
                                    null, 1,
                                    false,
                                    true,
                                    "",
                                    PlansRequestType.UPGRADE_PLANS,
                                    null,
                                    ""
                            );
                            SubscriptionUISdkEventListener subscriptionUiSdkEventListener2 = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                            if (subscriptionUiSdkEventListener2 != null) {
                                subscriptionUiSdkEventListener2.onEvent(new SDKEventModel(SDKEventName.PLANS_API_CALLED, new SDKEventData.EventData("", null, null, "", SubscriptionFlowType.UPGRADE_FLOW)), null);
                            }
                            // Results arrive in UpgradePlanCallback, which is given the same
                            // request object.
                            SubscriptionSdk.fetchUpgradePlans(planRequest, new UpgradePlanCallback(fragment, planRequest));
                        }
                    } else if (config instanceof DataResponse.Error) {
                        // An Error response is reported twice: here as a config failure, and below
                        // as a plan-page error, because error is now non-empty.
                        error = "BFF Upgrade Config API failed with error : " + ((DataResponse.Error) config).getError();
                        SubscriptionUISdkEventListener subscriptionUiSdkEventListener3 = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                        if (subscriptionUiSdkEventListener3 != null) {
                            subscriptionUiSdkEventListener3.onEvent(new SDKEventModel(SDKEventName.PLANS_CONFIG_API_FAILED, new SDKEventData.ErrorData(error, SubscriptionFlowType.UPGRADE_FLOW)), null);
                        }
                        fragment.resetState(null);
                    } else if (config instanceof DataResponse.Loading) {
                        // Loading only shows the loading container. error stays empty, so nothing
                        // is reported.
                        fragment.setViewState(0);
                        fragment.getBinding().loadingContainer.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A null response is handled like a failure: the fragment resets and the
                    // message is reported.
                    error = "BFF Upgrade Config API failed with null response";
                    fragment.resetState(null);
                }
                // Success with data and Loading leave error empty, so only the failure paths reach
                // this event.
                if (error.length() > 0) {
                    SubscriptionUISdkEventListener subscriptionUiSdkEventListener4 = SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
                    if (subscriptionUiSdkEventListener4 != null) {
                        subscriptionUiSdkEventListener4.onEvent(new SDKEventModel(SDKEventName.PLAN_PAGE_ERROR, new SDKEventData.ErrorData(error, SubscriptionFlowType.UPGRADE_FLOW)), null);
                    }
                }
                break;
            }

            case 2: {
                // The value is unboxed to pick the icon, so it must be non-null: true shows the up
                // arrow and false the down arrow.
                Boolean open = (Boolean) o;
                ((NormalPlanBinding) owner).expandArrow.setImageResource(open ? R.drawable.ic_up_features : R.drawable.ic_down_features);
                break;
            }

            // Types 3 and 5 drive the same iconImage on a PlanCardBinding.
            case 3: {
                Boolean open = (Boolean) o;
                ((PlanCardBinding) owner).iconImage.setImageResource(open ? R.drawable.ic_up_features : R.drawable.ic_down_features);
                break;
            }

            // The same toggle, applied to the arrow on an AI plan card.
            case 4: {
                Boolean open = (Boolean) o;
                ((AiPlanBinding) owner).expandArrow.setImageResource(open ? R.drawable.ic_up_features : R.drawable.ic_down_features);
                break;
            }

            case 5: {
                Boolean open = (Boolean) o;
                ((PlanCardBinding) owner).iconImage.setImageResource(open ? R.drawable.ic_up_features : R.drawable.ic_down_features);
                break;
            }

            // Writes the value into the captured ObjectRef so the code holding that ref can read
            // the latest string. The cast requires a String or null.
            default: {
                ((Ref.ObjectRef) owner).element = (String) o;
            }
        }
        // Every case returns Unit, so callers never receive a result.
        return Unit.INSTANCE;
    }
}
