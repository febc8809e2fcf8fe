package in.til.subscription.interfaces;

/**
 * Play Billing client connection: ready, or failed.
 */
public interface BillingClientStatusCallback extends SubscriptionSDKCallback {
    void onSuccess();
}
