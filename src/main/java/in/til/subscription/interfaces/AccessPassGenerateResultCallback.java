package in.til.subscription.interfaces;

import in.til.subscription.model.feed.AccessPassFeed;

/**
 * Result of generating an access pass.
 */
public interface AccessPassGenerateResultCallback extends SubscriptionSDKCallback {
    void onSuccess(AccessPassFeed accessPassFeed);
}
