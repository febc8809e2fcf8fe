package in.til.subscription.interfaces;

/**
 * Base of the subscription SDK callbacks: every request can fail with an exception.
 */
public interface SubscriptionSDKCallback {
    void onFailure(Exception exception);
}
