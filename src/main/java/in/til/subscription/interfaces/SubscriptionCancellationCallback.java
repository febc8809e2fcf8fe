/*
 * Declares only the success result of a cancellation; failures arrive through the inherited
 * onFailure as an exception.
 */
package in.til.subscription.interfaces;

import in.til.subscription.model.feed.SubscriptionCancellationFeed;

/**
 * Result of a subscription cancellation.
 */
public interface SubscriptionCancellationCallback extends SubscriptionSDKCallback {
    void onSuccess(SubscriptionCancellationFeed response);
}
