/*
 * Defers a plan-code lookup until the subscription SDK has initialised, then routes the result to
 * the caller's callback. A callbackType of 0 selects the complimentary-benefits fetch, and any
 * other value selects the Play Store plan fetch. The same value decides which interface the stored
 * callback is cast to in both init outcomes, so the callback passed in must implement the matching
 * interface or the cast throws ClassCastException.
 */
package in.til.ui.subscription.model.common;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.ComplimentaryBenefitsCallback;
import in.til.subscription.interfaces.PlayStorePlanCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.ui.subscription.model.listener.SdkInitCallback;

public final class ComplimentaryPlanInitCallback implements SdkInitCallback {
    public final int callbackType;
    public final String planCode;
    public final SubscriptionSDKCallback callback;

    public ComplimentaryPlanInitCallback(String planCode, SubscriptionSDKCallback callback, int callbackType) {
        this.callbackType = callbackType;
        this.planCode = planCode;
        this.callback = callback;
    }

    @Override // in.til.ui.subscription.model.listener.SdkInitCallback
    public final void onInitFailed(final String message) {
        switch (this.callbackType) {
            case 0:
                final SubscriptionSDKCallback complimentaryBenefitsCallback = this.callback;
                // Dereferences message so a null one throws NullPointerException here. Otherwise
                // the failure text is wrapped in a plain Exception for the callback.
                message.getClass();
                ((ComplimentaryBenefitsCallback) complimentaryBenefitsCallback).onFailure(new Exception(message));
                return;
            default:
                final SubscriptionSDKCallback playStorePlanCallback = this.callback;
                message.getClass();
                ((PlayStorePlanCallback) playStorePlanCallback).onFailure(new Exception(message));
                return;
        }
    }

    @Override // in.til.ui.subscription.model.listener.SdkInitCallback
    public final void onInitSuccess() {
        switch (this.callbackType) {
            case 0:
                SubscriptionSdk.fetchComplimentaryBenefits(this.planCode, (ComplimentaryBenefitsCallback) this.callback);
                return;
            default:
                SubscriptionSdk.INSTANCE.fetchPlayStorePlanAgainstPlanCode(this.planCode, (PlayStorePlanCallback) this.callback);
                return;
        }
    }
}
