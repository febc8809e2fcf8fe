/*
 * Settles every callback waiting in repository.tokenCallbacks once a token outcome is known,
 * holding the list's lock while it works. With no context, each waiter fails with the message in
 * holder or a default text. With a cached token from OauthResponseModel, each waiter succeeds with
 * it; otherwise each fails with that message. On each normal path the list is emptied afterwards.
 * create copies the three captured values into a new instance for a given continuation, and invoke
 * runs that instance at once; the body never suspends and returns Unit.
 */
package in.til.subscription.model.repo;

import kotlin.ResultKt;
import android.content.Context;

import in.til.subscription.interfaces.OauthTokenCallback;
import in.til.subscription.model.pojo.OauthResponseModel;
import in.til.subscription.model.pojo.Token;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import unnamed.ContextProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ObjectHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TokenDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context             context;
    public final ObjectHolder    holder;
    public final BaseRepositoryNew repository;

    public TokenDispatchCoroutine(
            BaseRepositoryNew repository,
            Context context,
            ObjectHolder objectHolder,
            Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.context = context;
        this.holder = objectHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BaseRepositoryNew baseSubscriptionRepository = repository;
        Context context = this.context;
        ObjectHolder objectHolder = this.holder;
        return new TokenDispatchCoroutine(baseSubscriptionRepository, context, objectHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast to ContextProvider; the fresh instance from create then runs
        // its body at once with Unit.
        return ((TokenDispatchCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed Result.
        ResultKt.throwOnFailure(obj);
        List callbacks = this.repository.tokenCallbacks;
        Context context = this.context;
        BaseRepositoryNew repository = this.repository;
        ObjectHolder holder = this.holder;
        Unit unit;
        // Only code that also locks this same list object is kept out while waiters are told.
        synchronized (callbacks) {
            if (context == null) {
                Iterator it = repository.tokenCallbacks.iterator();
                while (it.hasNext()) {
                    // holder.value is read again for each waiter, and a null value gives the
                    // default text; a holder value of "timeout" yields Exception("timeout") for
                    // every waiter.
                    String str = (String) holder.value;
                    if (str == null) {
                        str = "Error in Token API - TokenFeed is null";
                    }
                    ((OauthTokenCallback) it.next()).onFailure(new Exception(str));
                }
                // This branch has no per-callback catch, so an exception thrown by one onFailure
                // leaves the block before this clear.
                repository.tokenCallbacks.clear();
            } else if (OauthResponseModel.Companion.getOrLoadInstance(
                    context).loadCachedToken(context) != null) {
                try {
                    for (OauthTokenCallback oauthTokenCallback : repository.tokenCallbacks) {
                        // The cached token is read again for every waiter; if a read returns null,
                        // getClass throws and the outer catch takes over.
                        Token cachedTokenFeed = OauthResponseModel.Companion.getOrLoadInstance(context).loadCachedToken(context);
                        cachedTokenFeed.getClass();
                        try {
                            // A throwing onSuccess is caught here, so the later waiters are still
                            // told.
                            oauthTokenCallback.onSuccess(cachedTokenFeed);
                        } catch (Exception callbackError) {
                            callbackError.getMessage();
                        }
                    }
                    repository.tokenCallbacks.clear();
                } catch (Exception e) {
                    // Callbacks after a failed cache read are dropped without a call.
                    e.getMessage();
                    repository.tokenCallbacks.clear();
                }
            } else {
                try {
                    // No cached token: every waiter fails with holder's message or the default
                    // text.
                    for (OauthTokenCallback oauthTokenCallback2 : repository.tokenCallbacks) {
                        String str2 = (String) holder.value;
                        if (str2 == null) {
                            str2 = "Error in Token API - TokenFeed is null";
                        }
                        try {
                            oauthTokenCallback2.onFailure(new Exception(str2));
                        } catch (Exception callbackError) {
                            callbackError.getMessage();
                        }
                    }
                    repository.tokenCallbacks.clear();
                } catch (Exception e2) {
                    // A failed cast of holder.value ends the loop, and the list is still cleared.
                    e2.getMessage();
                    repository.tokenCallbacks.clear();
                }
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
