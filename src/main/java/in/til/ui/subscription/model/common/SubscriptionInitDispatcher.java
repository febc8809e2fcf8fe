/*
 * Holds one deferred subscription SDK request until initialisation finishes, then either runs it
 * or reports the init failure. callbackType picks the request: 0 activates benefits, 1 checks
 * benefit activation status, 2 fetches OAuth data, and any other value loads plan details. The two
 * Object slots and the callback are cast according to that type, so a caller must pass arguments
 * of the matching kinds or the cast fails with ClassCastException.
 */
package in.til.ui.subscription.model.common;

import android.content.Context;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.ActivateBenefitsCallback;
import in.til.subscription.interfaces.BenefitsActivationStatusCallback;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.payment.PlansRequestType;
import in.til.subscription.plans.model.SubscriptionPlanDetails;
import in.til.subscription.plans.model.SubscriptionPlanRequest;
import in.til.ui.subscription.model.listener.PlanDetailsCallback;
import in.til.ui.subscription.model.listener.SdkInitCallback;
import in.til.ui.subscription.model.pojo.PlanRequestModel;

public final class SubscriptionInitDispatcher implements SdkInitCallback {
    public final int callbackType;
    public final Object firstArg;
    public final Object secondArg;
    public final SubscriptionSDKCallback callback;

    /**
     * Fixes callbackType at 2, so the Context and string feed fetchOauthData.
     */
    public SubscriptionInitDispatcher(Context context, String value, OauthTokenCallback callback) {
        this.callbackType = 2;
        this.firstArg = context;
        this.secondArg = value;
        this.callback = callback;
    }

    @Override // in.til.ui.subscription.model.listener.SdkInitCallback
    public final void onInitFailed(final String message) {
        switch (this.callbackType) {
            case 0:
                final SubscriptionSDKCallback activateCallback = this.callback;
                // Dereferences message so a null one throws NullPointerException. Each branch
                // wraps the text in an Exception for its own callback interface.
                message.getClass();
                ((ActivateBenefitsCallback) activateCallback).onFailure(new Exception(message));
                return;
            case 1:
                final SubscriptionSDKCallback activationStatusCallback = this.callback;
                message.getClass();
                ((BenefitsActivationStatusCallback) activationStatusCallback).onFailure(new Exception(message));
                return;
            case 2:
                final SubscriptionSDKCallback oauthTokenCallback = this.callback;
                message.getClass();
                ((OauthTokenCallback) oauthTokenCallback).onFailure(new Exception(message));
                return;
            default:
                final SubscriptionSDKCallback planCallback = this.callback;
                message.getClass();
                ((PlanDetailsCallback) planCallback).onFailure(new Exception(message));
                return;
        }
    }

    @Override // in.til.ui.subscription.model.listener.SdkInitCallback
    public final void onInitSuccess() {
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (this.callbackType) {
            case 0:
                // The generic constructor's first parameter is stored as secondArg, so here it
                // becomes the first argument of the SDK call.
                SubscriptionSdk.activateBenefits((String) second, (String) first, (ActivateBenefitsCallback) this.callback);
                return;
            case 1:
                SubscriptionSdk.checkBenefitActivationStatus((String) second, (String) first, (BenefitsActivationStatusCallback) this.callback);
                return;
            case 2:
                SubscriptionSdk.fetchOauthData((Context) first, (String) second, (OauthTokenCallback) this.callback);
                return;
            default:
                // In this branch firstArg must be a PlansRequestType and secondArg a
                // PlanRequestModel.
                final PlanDetailsCallback planDetailsCallback = (PlanDetailsCallback) this.callback;
                final PlanRequestModel planRequestModel = (PlanRequestModel) second;
                SubscriptionPlanDetails subscriptionPlanDetails = SubscriptionUISdk.getSubscriptionPlanDetails();
                // Plan details already held by SubscriptionUISdk are reused. Only when none are
                // held is a fetch made, using the request model's group, country, deal code and
                // app variant together with the given request type.
                if (subscriptionPlanDetails == null) {
                    SubscriptionSdk.fetchPlans(new SubscriptionPlanRequest(planRequestModel.getShouldAddXPayKey(), planRequestModel.getPlanGroup(), planRequestModel.getCountryCode(), planRequestModel.getDealCode(), null, 1, false, true, "", (PlansRequestType) first, planRequestModel.getAppVariant(), ""), new com.et.markets.traderecos.repository.TradeRecoAlertHandler(planRequestModel, planDetailsCallback));
                } else {
                    SubscriptionUISdk.INSTANCE.handleSuccessResponse(planRequestModel, subscriptionPlanDetails, planDetailsCallback);
                }
                return;
        }
    }

    /**
     * Takes its arguments in second-then-first order, and callbackType decides what each must be,
     * as listed for onInitSuccess.
     */
    public SubscriptionInitDispatcher(Object secondValue, Object firstValue, SubscriptionSDKCallback callback, int callbackType) {
        this.callbackType = callbackType;
        this.secondArg = secondValue;
        this.firstArg = firstValue;
        this.callback = callback;
    }
}
