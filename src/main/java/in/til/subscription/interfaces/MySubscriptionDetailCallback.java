package in.til.subscription.interfaces;

import in.til.subscription.model.feed.MySubscriptionFeed;

/**
 * Result of the my-subscription details fetch.
 */
public interface MySubscriptionDetailCallback extends SubscriptionSDKCallback {
    void onSuccess(MySubscriptionFeed mySubscriptionFeed);
}
