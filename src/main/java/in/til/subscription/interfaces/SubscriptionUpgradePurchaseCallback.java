package in.til.subscription.interfaces;

import in.til.subscription.model.feed.PrimePlanUpgradeApplyFeed;

/**
 * Result of a plan upgrade purchase.
 */
public interface SubscriptionUpgradePurchaseCallback extends SubscriptionSDKCallback {
    void onSuccess(PrimePlanUpgradeApplyFeed primePlanUpgradeApplyFeed);
}
