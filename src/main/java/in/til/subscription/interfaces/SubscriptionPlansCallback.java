package in.til.subscription.interfaces;

import in.til.subscription.plans.model.SubscriptionPlanDetails;

/**
 * Result of a subscription plans fetch.
 */
public interface SubscriptionPlansCallback extends SubscriptionSDKCallback {
    void onSuccess(SubscriptionPlanDetails subscriptionPlanDetails);

    /**
     * Reports a switch of payment flow (or a plan-list diagnostic) with a free-form message.
     * Implementations that do not care may leave it empty.
     */
    default void onChangePaymentFlow(String message) {
    }

    /**
     * The Play Store prices of planCodes could not be fetched; the backend plans still follow
     * through onSuccess or onFailure.
     */
    default void onPlayStorePlansFailure(java.util.List<String> planCodes, String message) {
    }
}
