package in.til.subscription.interfaces;

import in.til.subscription.plans.model.SubscriptionPlanDetails;

/**
 * Result of a subscription plans fetch.
 */
public interface SubscriptionPlansCallback extends SubscriptionSDKCallback {
    void onSuccess(SubscriptionPlanDetails subscriptionPlanDetails);
}
