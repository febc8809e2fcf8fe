package in.til.subscription.interfaces;

/**
 * Result of activating the partner benefits.
 */
public interface ActivateBenefitsCallback extends SubscriptionSDKCallback {
    void onSuccess();
}
