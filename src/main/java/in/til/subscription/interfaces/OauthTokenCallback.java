package in.til.subscription.interfaces;

import in.til.subscription.model.pojo.Token;

/**
 * Result of an OAuth token fetch: the token on success.
 */
public interface OauthTokenCallback extends SubscriptionSDKCallback {
    void onSuccess(Token token);
}
