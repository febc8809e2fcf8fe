package in.til.subscription.interfaces;

import in.til.subscription.model.feed.SubscriptionSuccessFeed;

/**
 * Details of a completed subscription purchase.
 */
public interface SubscriptionSuccessDetailCallback extends SubscriptionSDKCallback {
    void onSuccess(SubscriptionSuccessFeed subscriptionSuccessFeed);
}
