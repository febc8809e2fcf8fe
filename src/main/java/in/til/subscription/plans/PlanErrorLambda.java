/*
 * Reports a plain error message to a SubscriptionPlansCallback from a coroutine. create and invoke
 * each copy the callback and message into a new instance. invokeSuspend then calls onFailure once
 * with an Exception carrying the message and returns Unit. Both modes do the same thing, so the
 * mode value changes nothing the callback can observe.
 */
package in.til.subscription.plans;

import kotlin.ResultKt;
import in.til.subscription.interfaces.SubscriptionPlansCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda that reports an error message to the callback as a failure
public final class PlanErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Lets copies carry a mode; create and invoke turn any non-zero value into 1.
     */
    public final int switching;
    public final SubscriptionPlansCallback callback;
    public final String error;

    public PlanErrorLambda(SubscriptionPlansCallback callback, String error, Continuation cont, int switching) {
        super(2, cont);
        this.switching = switching;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        int switching = this.switching;
        String error = this.error;
        SubscriptionPlansCallback callback = this.callback;
        switch (switching) {
            case 0:
                return new PlanErrorLambda(callback, error, cont, 0);
            default:
                return new PlanErrorLambda(callback, error, cont, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int switching = this.switching;
        String error = this.error;
        SubscriptionPlansCallback callback = this.callback;
        Continuation cont = (Continuation) completion;
        switch (switching) {
            case 0:
                // The scope argument is not used; the fresh instance runs immediately with Unit as
                // its input.
                return new PlanErrorLambda(callback, error, cont, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new PlanErrorLambda(callback, error, cont, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int switching = this.switching;
        String error = this.error;
        // This assignment compiles only because SubscriptionPlansCallback is a subtype of
        // SubscriptionSDKCallback, and onFailure is reached through that type.
        SubscriptionSDKCallback pcall = this.callback;
        switch (switching) {
            case 0:
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Kotlin Result passed in is rethrown here, before the callback is
                // called.
                ResultKt.throwOnFailure(result);
                // A null error gives an Exception with a null message.
                pcall.onFailure(new Exception(error));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutinesingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                pcall.onFailure(new Exception(error));
                return Unit.INSTANCE;
        }
    }
}
