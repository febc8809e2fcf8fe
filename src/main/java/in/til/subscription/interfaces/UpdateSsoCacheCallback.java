package in.til.subscription.interfaces;

/**
 * Result of the SSO cache update call.
 */
public interface UpdateSsoCacheCallback extends SubscriptionSDKCallback {
    void onSuccess();
}
