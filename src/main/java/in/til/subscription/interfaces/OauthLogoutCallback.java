package in.til.subscription.interfaces;

/**
 * Result of the OAuth logout call: whether it succeeded, with the HTTP code and message.
 */
public interface OauthLogoutCallback extends SubscriptionSDKCallback {
    void onSuccess(boolean isSuccess, int code, String message);
}
