/*
 * Fails every callback waiting in repository.tokenCallbacks with a fixed message while holding the
 * list's lock, then empties the list. Kind 0 uses "Error in Auth Permission" and any other kind
 * uses "Token details is null". create and invoke each build a fresh instance for the given
 * continuation with the kind reduced to 0 or 1, and invoke runs its body at once; the body never
 * suspends and returns Unit.
 */
package in.til.subscription.model.repo;

import kotlin.ResultKt;
import in.til.subscription.interfaces.OauthTokenCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import unnamed.ContextProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TokenFlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the failure message; only 0 is special, and every other value acts like 1.
     */
    public final int                 kind;
    public final BaseRepositoryNew repository;

    public TokenFlushCoroutine(BaseRepositoryNew baseSubscriptionRepository, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.repository = baseSubscriptionRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        BaseRepositoryNew baseSubscriptionRepository = this.repository;
        // Normalises the kind: a kind of 5 becomes a new instance with kind 1, which behaves the
        // same.
        switch (kind) {
            case 0:
                return new TokenFlushCoroutine(baseSubscriptionRepository, continuation, 0);
            default:
                return new TokenFlushCoroutine(baseSubscriptionRepository, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BaseRepositoryNew baseSubscriptionRepository = this.repository;
        ContextProvider scopeProvider = (ContextProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                TokenFlushCoroutine coroutine = new TokenFlushCoroutine(baseSubscriptionRepository, continuation, 0);
                // invoke builds its instance directly rather than through create, with the same
                // result, and runs the body synchronously with Unit.
                return coroutine.invokeSuspend(Unit.INSTANCE);
            default:
                TokenFlushCoroutine coroutine2 = new TokenFlushCoroutine(baseSubscriptionRepository, continuation, 1);
                return coroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was started with a failed Result.
                ResultKt.throwOnFailure(obj);
                List callbacks = this.repository.tokenCallbacks;
                BaseRepositoryNew repository = this.repository;
                Unit unit;
                // Locking the list keeps out only code that also synchronizes on this same list
                // object.
                synchronized (callbacks) {
                    try {
                        for (OauthTokenCallback oauthTokenCallback : repository.tokenCallbacks) {
                            // A waiter that throws is caught, so those after it are still told.
                            try {
                                oauthTokenCallback.onFailure(new Exception("Error in Auth Permission"));
                            } catch (Exception callbackError) {
                                callbackError.getMessage();
                            }
                        }
                        repository.tokenCallbacks.clear();
                    } catch (Exception e) {
                        e.getMessage();
                        repository.tokenCallbacks.clear();
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Same flow as kind 0; only the message differs.
                ResultKt.throwOnFailure(obj);
                List callbacks = this.repository.tokenCallbacks;
                BaseRepositoryNew repository = this.repository;
                Unit unit;
                synchronized (callbacks) {
                    try {
                        for (OauthTokenCallback oauthTokenCallback : repository.tokenCallbacks) {
                            try {
                                // Each waiter gets its own Exception instance carrying this text.
                                oauthTokenCallback.onFailure(new Exception("Token details is null"));
                            } catch (Exception callbackError) {
                                callbackError.getMessage();
                            }
                        }
                        repository.tokenCallbacks.clear();
                    } catch (Exception e) {
                        e.getMessage();
                        repository.tokenCallbacks.clear();
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
