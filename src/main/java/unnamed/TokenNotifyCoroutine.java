/*
 * Coroutine body that settles all queued OauthTokenCallbacks in the repository at once. Under the
 * callback list's lock it fails them all when there is no context or no cached token; otherwise it
 * passes each one a cached Token. Each branch clears the list after its loop. Failure messages
 * come from tokenFeed.a, with a fixed text when that is null.
 */
package unnamed;

import android.content.Context;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.pojo.Token;
import in.til.subscription.model.repo.BaseRepositoryNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenNotifyCoroutine extends vfc implements Function2 {
    public final Context context;
    public final BaseRepositoryNew
            repository;
    public final xfa tokenFeed;

    public TokenNotifyCoroutine(BaseRepositoryNew baseRepositoryNew,
                         Context context, xfa tokenData, s82 continuation) {
        super(2, continuation);
        repository = baseRepositoryNew;
        this.context = context;
        tokenFeed = tokenData;
    }

    @Override
    public final s82 create(Object obj, s82 continuation) {
        TokenNotifyCoroutine tokenAsyncTask = new TokenNotifyCoroutine(repository, context, tokenFeed, continuation);
        return tokenAsyncTask;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a bound instance and runs its body at once, with Unit as the resumed value.
        return ((TokenNotifyCoroutine) create(obj, (s82) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        saf.x(obj);
        Unit unit;
        // Holding the list's monitor across the loop and the clear means code locking the same
        // list cannot add a callback between them that would then be cleared without being
        // notified.
        synchronized (repository.tokenCallbacks) {
            // With no context no cached token can be read, so every callback is failed.
            if (context == null) {
                for (OauthTokenCallback oauthTokenCallback : repository.tokenCallbacks) {
                    String str = (String) tokenFeed.a;
                    if (str == null) {
                        str = "Error in Token API - TokenFeed is null";
                    }
                    oauthTokenCallback.onFailure(new Exception(str));
                }
                repository.tokenCallbacks.clear();
            } else if (OauthResponseModel.Companion
                    .getOrLoadInstance(context)
                    .loadCachedToken(context) != null) {
                try {
                    // The cached token is reloaded for each callback. A callback that throws does
                    // not stop the rest from being notified, and the list is still cleared.
                    for (OauthTokenCallback callback : repository.tokenCallbacks) {
                        Token loadCachedToken = OauthResponseModel.Companion
                                .getOrLoadInstance(context)
                                .loadCachedToken(context);
                        try {
                            callback.onSuccess(loadCachedToken);
                        } catch (Exception callbackError) {
                            callbackError.getMessage();
                        }
                    }
                    repository.tokenCallbacks.clear();
                } catch (Exception e) {
                    e.getMessage();
                    repository.tokenCallbacks.clear();
                }
            } else {
                // No cached token: each callback is failed, and the inner try keeps a throwing
                // callback from stopping the rest.
                try {
                    for (OauthTokenCallback oauthTokenCallback : repository.tokenCallbacks) {
                        String str = (String) tokenFeed.a;
                        if (str == null) {
                            str = "Error in Token API - TokenFeed is null";
                        }
                        try {
                            oauthTokenCallback.onFailure(new Exception(str));
                        } catch (Exception callbackError) {
                            callbackError.getMessage();
                        }
                    }
                    repository.tokenCallbacks.clear();
                } catch (Exception e2) {
                    e2.getMessage();
                    repository.tokenCallbacks.clear();
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
