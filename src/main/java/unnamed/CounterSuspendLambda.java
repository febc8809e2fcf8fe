/*
 * A suspend lambda with two actions chosen by kind: kind 0 reads a native counter, and any other
 * kind increments it and returns the new value. Both go through the CounterHandle held in the
 * coordinator's counter. invoke makes a fresh copy bound to the given continuation and runs
 * invokeSuspend on that copy, so each call gets its own coroutine state. Neither branch suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CounterCoordinator coordinator;
    /**
     * A kind of 0 reads the counter and any other value increments it. create keeps 0 and turns
     * every other kind into 1.
     */
    public final int kind;

    public CounterSuspendLambda(CounterCoordinator coordinator, Continuation continuation2, int kind) {
        super(2, continuation2);
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                return new CounterSuspendLambda(this.coordinator, continuation2, 0);
            default:
                return new CounterSuspendLambda(this.coordinator, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CounterSuspendLambda) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CounterSuspendLambda) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CounterCoordinator coordinator = this.coordinator;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the resumed value holds a failure. Otherwise the
                // native read runs synchronously and its int result is boxed.
                ResultKt.throwOnFailure(obj);
                // counter.getValue() yields the CounterHandle, and its address identifies the
                // native counter that is read.
                return new Integer(CounterHandle.nativeCounter.nativeGetCounterValue(((CounterHandle) coordinator.counter.getValue()).address));
            default:
                ResultKt.throwOnFailure(obj);
                return new Integer(CounterHandle.nativeCounter.nativeIncrementAndGetCounterValue(((CounterHandle) coordinator.counter.getValue()).address));
        }
    }
}
