package in.til.subscription.interfaces;

import in.til.subscription.model.feed.CancelReasonSubscriptionFeed;

/**
 * Reasons offered to the user when cancelling a subscription.
 */
public interface SubscriptionCancellationReasonCallback extends SubscriptionSDKCallback {
    void onSuccess(CancelReasonSubscriptionFeed cancelReasonSubscriptionFeed);
}
