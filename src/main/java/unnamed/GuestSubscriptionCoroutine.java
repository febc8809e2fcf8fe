/*
 * Packs three small coroutine bodies into one class, and the label field picks which one runs.
 * Label 0 writes a pending value into a ValidationStateFlow only if it has none yet. Label 1
 * passes guest subscription details to a status callback, or reports failure when they are null.
 * Every other label turns the SDK config from a successful DataResponse into JSON and saves it.
 * invoke calls create to build a fresh instance with the same label and captured values, then runs
 * invokeSuspend on it with Unit. No branch suspends; each finishes in one call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.et.markets.traderecos.views.PlanViewBindings;

import in.til.subscription.interfaces.GuestUserSubscriptionStatusCallback;
import in.til.subscription.model.pojo.DataResponse;
import in.til.subscription.model.pojo.GuestUserSubscriptionDetails;
import in.til.ui.subscription.model.helper.SubscriptionInitializer;
import in.til.ui.subscription.model.pojo.SDKConfigModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuestSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The label is fixed per instance, and create copies it, so the same body runs on every
     * invocation.
     */
    public final int label;
    public Object result;
    public final Object owner;
    public final Object target;

    /**
     * This general constructor serves label 0 and label 2; label 1 uses the three-argument
     * constructor at the end of the class.
     */
    public GuestSubscriptionCoroutine(Object owner, Object target, Object result, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.target = target;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // For label 1 the incoming value, which is the scope when called from invoke, is kept in
        // result; the other labels carry their existing result over unchanged.
        switch (this.label) {
            case 0:
                // These casts fix the expected types for label 0: owner is a ReportDataSource and
                // target is a ValidationStateFlow.
                return new GuestSubscriptionCoroutine((ReportDataSource) this.owner, (ValidationStateFlow) this.target, this.result, continuation, 0);
            case 1:
                GuestSubscriptionCoroutine guestSubscriptionCoroutine = new GuestSubscriptionCoroutine((GuestUserSubscriptionDetails) this.owner, (GuestUserSubscriptionStatusCallback) this.target, continuation);
                guestSubscriptionCoroutine.result = value;
                return guestSubscriptionCoroutine;
            default:
                // The default branch covers label 2 and any other label, and always builds a
                // label-2 instance.
                return new GuestSubscriptionCoroutine((SubscriptionInitializer) this.owner, (Context) this.target, (DataResponse) this.result, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // All three branches do the same work; the fresh instance's label alone decides which body
        // invokeSuspend runs.
        switch (this.label) {
            case 0:
                GuestSubscriptionCoroutine guestSubscriptionCoroutine = (GuestSubscriptionCoroutine) create((ContextProvider) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                return guestSubscriptionCoroutine.invokeSuspend(unit);
            case 1:
                GuestSubscriptionCoroutine guestSubscriptionCoroutine2 = (GuestSubscriptionCoroutine) create((ContextProvider) scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                return guestSubscriptionCoroutine2.invokeSuspend(unit2);
            default:
                GuestSubscriptionCoroutine guestSubscriptionCoroutine3 = (GuestSubscriptionCoroutine) create((ContextProvider) scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                return guestSubscriptionCoroutine3.invokeSuspend(unit3);
        }
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        switch (this.label) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failure passed in as previousResult before the body
                // runs; each branch does this.
                ResultKt.throwOnFailure(previousResult);
                ValidationStateFlow validationStateFlow = (ValidationStateFlow) this.target;
                Object pendingValue = this.result;
                // The flow is set only when it is still empty, so an existing value is never
                // overwritten. For example, with value null and pending "x" the flow becomes "x",
                // but with value "y" it stays "y".
                if (validationStateFlow.value == null) {
                    validationStateFlow.setValue(pendingValue);
                }
                return Unit.INSTANCE;
            case 1:
                ContextProvider scope = (ContextProvider) this.result;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(previousResult);
                GuestUserSubscriptionDetails guestUserSubscriptionDetails = (GuestUserSubscriptionDetails) this.owner;
                GuestUserSubscriptionStatusCallback guestUserSubscriptionStatusCallback = (GuestUserSubscriptionStatusCallback) this.target;
                // Null details become onFailure with a fixed message, never onSuccess with null.
                if (guestUserSubscriptionDetails != null) {
                    guestUserSubscriptionStatusCallback.onSuccess(guestUserSubscriptionDetails);
                } else {
                    guestUserSubscriptionStatusCallback.onFailure(new Exception("Response is null"));
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(previousResult);
                Context context = (Context) this.target;
                // This assumes result is a DataResponse.Success wrapping an SDKConfigModel; any
                // other response fails the cast with ClassCastException.
                Object data = ((DataResponse.Success) ((DataResponse) this.result)).getData();
                // Calling getClass makes a null payload throw NullPointerException here, before it
                // is converted.
                data.getClass();
                PlanViewBindings.saveSdkConfigModel(context, new JsonConverter().toJson((SDKConfigModel) data));
                return Unit.INSTANCE;
        }
    }

    /**
     * The label-1 constructor; result starts null and is filled in by create.
     */
    public GuestSubscriptionCoroutine(GuestUserSubscriptionDetails guestUserSubscriptionDetails, GuestUserSubscriptionStatusCallback guestUserSubscriptionStatusCallback, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.owner = guestUserSubscriptionDetails;
        this.target = guestUserSubscriptionStatusCallback;
    }
}
