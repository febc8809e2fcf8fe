package in.til.subscription.interfaces;

import in.til.subscription.model.feed.PrimePlanExtensionApplyFeed;

/**
 * Result of applying a plan extension.
 */
public interface SubscriptionExtensionApplyCallback extends SubscriptionSDKCallback {
    void onSuccess(PrimePlanExtensionApplyFeed primePlanExtensionApplyFeed);
}
