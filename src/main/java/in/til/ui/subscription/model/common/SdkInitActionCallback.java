/*
 * Holds one deferred subscription SDK request and runs it when initialisation reports back.
 * onInitSuccess dispatches on type to activate benefits, check benefit activation status, fetch
 * OAuth data or load plan details. onInitFailed wraps the error text in an Exception and hands it
 * to the same callback, cast to the interface for that type. Plan details can be answered from the
 * plan details cached in DortarixPaymentHelper without calling fetchPlans.
 */
package in.til.ui.subscription.model.common;

import android.content.Context;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.ActivateBenefitsCallback;
import in.til.subscription.interfaces.BenefitsActivationStatusCallback;
import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.plans.model.SubscriptionPlanDetails;
import in.til.subscription.plans.model.SubscriptionPlanRequest;
import in.til.ui.subscription.model.listener.PlanDetailsCallback;
import in.til.ui.subscription.model.listener.SdkInitCallback;
import in.til.ui.subscription.model.pojo.PlanRequestModel;

import com.et.markets.traderecos.repository.TradeRecoAlertHandler;

import in.til.subscription.payment.DortarixPaymentHelper;
import in.til.subscription.payment.PlansRequestType;

/**
 * Defers one SDK call until initialisation finishes. The meaning of argument and context depends
 * on type: for 0 and 1 both are Strings; for 2 they are a String and a Context; for any other type
 * they are a PlanRequestModel and a PlansRequestType. Mismatched objects throw ClassCastException.
 */
public final class SdkInitActionCallback implements SdkInitCallback {

    public final int type;

    public final Object argument;

    public final Object context;

    public final SubscriptionSDKCallback callback;

    /**
     * Shortcut for the OAuth case: it fixes type at 2, so onInitSuccess calls fetchOauthData with
     * this Context and String.
     */
    public SdkInitActionCallback(Context context, String argument, OauthTokenCallback callback) {
        this.type = 2;
        this.context = context;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * This general form stores argument and context untyped and casts them only when a callback
     * fires, so a wrong pairing fails at that moment rather than at construction.
     */
    public SdkInitActionCallback(Object obj, Object obj2, SubscriptionSDKCallback subscriptionSDKCallback, int type) {
        this.type = type;
        this.argument = obj;
        this.context = obj2;
        this.callback = subscriptionSDKCallback;
    }

    @Override
    public final void onInitFailed(String error) {
        switch (this.type) {
            case 0:
                error.getClass();
                ((ActivateBenefitsCallback) this.callback).onFailure(new Exception(error));
                break;
            case 1:
                error.getClass();
                ((BenefitsActivationStatusCallback) this.callback).onFailure(new Exception(error));
                break;
            case 2:
                error.getClass();
                ((OauthTokenCallback) this.callback).onFailure(new Exception(error));
                break;
            default:
                error.getClass();
                ((PlanDetailsCallback) this.callback).onFailure(new Exception(error));
                break;
        }
    }

    @Override
    public final void onInitSuccess() {
        switch (this.type) {
            case 0:
                // Types 0 and 1 pass argument first and context second to the SDK, so swapping
                // them in the constructor swaps the two strings.
                SubscriptionSdk.activateBenefits((String) this.argument, (String) this.context, (ActivateBenefitsCallback) this.callback);
                break;
            case 1:
                SubscriptionSdk.checkBenefitActivationStatus((String) this.argument, (String) this.context, (BenefitsActivationStatusCallback) this.callback);
                break;
            case 2:
                SubscriptionSdk.fetchOauthData((Context) this.context, (String) this.argument, (OauthTokenCallback) this.callback);
                break;
            default:
                PlanDetailsCallback planDetailsCallback = (PlanDetailsCallback) this.callback;
                SubscriptionPlanDetails subscriptionPlanDetails = DortarixPaymentHelper.planDetails;
                PlanRequestModel planRequestModel = (PlanRequestModel) this.argument;
                // Cached plan details are served directly; otherwise fetch them.
                if (subscriptionPlanDetails != null) {
                    SubscriptionUISdk.INSTANCE.handleSuccessResponse(planRequestModel, subscriptionPlanDetails, planDetailsCallback);
                } else {
                    // The request copies the XPay flag, plan group, country code, deal code and
                    // app variant from the model and uses the PlansRequestType held in context.
                    // Its remaining fields are fixed. The response goes to a TradeRecoAlertHandler
                    // that wraps the same model and callback.
                    SubscriptionSdk.fetchPlans(new SubscriptionPlanRequest(planRequestModel.getShouldAddXPayKey(), planRequestModel.getPlanGroup(), planRequestModel.getCountryCode(), planRequestModel.getDealCode(), null, 1, false, true, "", (PlansRequestType) this.context, planRequestModel.getAppVariant(), ""), new TradeRecoAlertHandler(planRequestModel, planDetailsCallback));
                }
                break;
        }
    }
}
