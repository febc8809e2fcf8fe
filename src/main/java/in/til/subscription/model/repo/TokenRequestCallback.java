/*
 * Chains a token request into a subscription status lookup. A token triggers
 * SubscriptionStatusRepository.fetchSubscriptionStatus for the stored source with the same error
 * handler, while a failure goes straight to errorHandler.dispatchError.
 */
package in.til.subscription.model.repo;

import com.et.markets.traderecos.views.CallbackAdapter;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.Token;

public final class TokenRequestCallback implements OauthTokenCallback {
    public final CallbackAdapter           errorHandler;
    public final String                    source;

    public TokenRequestCallback(SubscriptionStatusRepository repository,
                                String source,
                                CallbackAdapter errorHandler) {
        this.source = source;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onFailure(Exception e) {
        // getClass is a null check: a null exception throws NullPointerException before reaching
        // the handler.
        e.getClass();
        errorHandler.dispatchError(e);
    }

    @Override
    public void onSuccess(Token token) {
        token.getClass();
        SubscriptionStatusRepository.fetchSubscriptionStatus(source, errorHandler);
    }
}
