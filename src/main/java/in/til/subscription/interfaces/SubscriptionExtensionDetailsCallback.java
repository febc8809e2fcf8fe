package in.til.subscription.interfaces;

import in.til.subscription.model.feed.PrimePlanExtensionFeed;

/**
 * Result of the plan extension details fetch.
 */
public interface SubscriptionExtensionDetailsCallback extends SubscriptionSDKCallback {
    void onSuccess(PrimePlanExtensionFeed primePlanExtensionFeed);
}
