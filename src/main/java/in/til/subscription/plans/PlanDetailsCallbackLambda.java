/*
 * Delivers a fetched SubscriptionPlanDetails to a SubscriptionPlansCallback from inside a
 * coroutine. The coroutine machinery calls create or invoke, each of which builds a fresh instance
 * with the same callback and details. invokeSuspend then runs once with no suspension point and
 * returns Unit. The failure mode turns the details' error fields into a BFFFeedException. The
 * success mode first stores the details in the static DortarixPaymentHelper.planDetails and then
 * calls onSuccess.
 */
package in.til.subscription.plans;

import kotlin.ResultKt;
import in.til.subscription.eventsHandling.SubscriptionEventListener;
import in.til.subscription.interfaces.SubscriptionPlansCallback;
import in.til.subscription.model.network.BFFFeedException;
import in.til.subscription.payment.DortarixPaymentHelper;
import in.til.subscription.plans.model.SubscriptionPlanDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda handing plan details to the callback: mode 0 reports them as a failure, any other mode as a success
public final class PlanDetailsCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the behaviour; create and invoke fold every non-zero value to 1, so a value of 5,
     * for example, behaves exactly as 1.
     */
    public final int switching;
    public final SubscriptionPlansCallback callback;
    public final SubscriptionPlanDetails details;

    public PlanDetailsCallbackLambda(SubscriptionPlansCallback callback, SubscriptionPlanDetails details, Continuation cont, int switching) {
        super(2, cont);
        this.switching = switching;
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        int switching = this.switching;
        SubscriptionPlansCallback callback = this.callback;
        SubscriptionPlanDetails details = this.details;
        switch (switching) {
            case 0:
                return new PlanDetailsCallbackLambda(callback, details, cont, 0);
            default:
                return new PlanDetailsCallbackLambda(callback, details, cont, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int switching = this.switching;
        SubscriptionPlansCallback callback = this.callback;
        SubscriptionPlanDetails details = this.details;
        Continuation cont = (Continuation) completion;
        switch (switching) {
            case 0:
                // The scope argument is ignored, and the new instance runs straight away with Unit
                // as its input.
                return new PlanDetailsCallbackLambda(callback, details, cont, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new PlanDetailsCallbackLambda(callback, details, cont, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int switching = this.switching;
        SubscriptionPlansCallback callback = this.callback;
        SubscriptionPlanDetails details = this.details;
        switch (switching) {
            case 0:
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming value is a failed Kotlin Result; otherwise the value is
                // not used.
                ResultKt.throwOnFailure(result);
                // The error code, message, app name and platform are copied from the details, and
                // the exception is then wrapped in a plain Exception as the callback's cause.
                BFFFeedException bfffeedexception = new BFFFeedException();
                bfffeedexception.setErrorCode(details.getErrorCode());
                bfffeedexception.setErrorMessage(details.getMessage());
                bfffeedexception.setAppName(details.getAppName());
                bfffeedexception.setPlatform(details.getPlatform());
                callback.onFailure(new Exception(bfffeedexception));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutinesingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                SubscriptionEventListener subeventlistener = DortarixPaymentHelper.eventListener;
                // The static field is overwritten before the callback runs, so the callback
                // already finds these details there.
                DortarixPaymentHelper.planDetails = details;
                callback.onSuccess(details);
                return Unit.INSTANCE;
        }
    }
}
