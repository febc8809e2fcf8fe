package in.til.subscription.interfaces;

import in.til.subscription.model.pojo.GuestUserSubscriptionDetails;

/**
 * Subscription status of a guest (not logged-in) purchase.
 */
public interface GuestUserSubscriptionStatusCallback extends SubscriptionSDKCallback {
    void onSuccess(GuestUserSubscriptionDetails details);
}
