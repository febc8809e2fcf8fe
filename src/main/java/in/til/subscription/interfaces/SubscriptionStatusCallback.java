package in.til.subscription.interfaces;

import in.til.subscription.model.pojo.SubscriptionStatus;

/**
 * Subscription status of the logged-in user.
 */
public interface SubscriptionStatusCallback extends SubscriptionSDKCallback {
    void onSuccess(SubscriptionStatus subscriptionStatus);
}
