package in.til.subscription.interfaces;

import in.til.subscription.model.feed.BenefitsActivationFeed;

/**
 * Activation status of the partner benefits.
 */
public interface BenefitsActivationStatusCallback extends SubscriptionSDKCallback {
    void onSuccess(BenefitsActivationFeed benefitsActivationFeed);
}
