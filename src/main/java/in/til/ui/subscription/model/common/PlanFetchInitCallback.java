/*
 * Defers one plan-related SDK fetch until initialisation finishes and chooses the call by type.
 * Type 0 fetches complimentary benefits for planCode, and any other type fetches the Play Store
 * plan for planCode. On init failure, the error string is wrapped in an Exception and sent to the
 * same callback.
 */
package in.til.ui.subscription.model.common;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.ComplimentaryBenefitsCallback;
import in.til.subscription.interfaces.PlayStorePlanCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.ui.subscription.model.listener.SdkInitCallback;

public final class PlanFetchInitCallback implements SdkInitCallback {

    public final int type;

    public final String planCode;

    public final SubscriptionSDKCallback callback;

    /**
     * The callback's runtime type must match type: type 0 casts it to
     * ComplimentaryBenefitsCallback and every other value casts it to PlayStorePlanCallback.
     */
    public PlanFetchInitCallback(String planCode, SubscriptionSDKCallback subscriptionSDKCallback, int type) {
        this.type = type;
        this.planCode = planCode;
        this.callback = subscriptionSDKCallback;
    }

    @Override
    public final void onInitFailed(String error) {
        switch (this.type) {
            case 0:
                error.getClass();
                ((ComplimentaryBenefitsCallback) this.callback).onFailure(new Exception(error));
                break;
            default:
                error.getClass();
                ((PlayStorePlanCallback) this.callback).onFailure(new Exception(error));
                break;
        }
    }

    @Override
    public final void onInitSuccess() {
        switch (this.type) {
            case 0:
                SubscriptionSdk.fetchComplimentaryBenefits(this.planCode, (ComplimentaryBenefitsCallback) this.callback);
                break;
            default:
                SubscriptionSdk.INSTANCE.fetchPlayStorePlanAgainstPlanCode(this.planCode, (PlayStorePlanCallback) this.callback);
                break;
        }
    }
}
