/*
 * Suspend lambda with two variants chosen by kind, each testing the state it receives. Kind 0
 * reports whether a ShutdownState is ShutDown, and kind 1 reports whether a StartState is anything
 * but START. invoke builds a fresh copy through create, which stores the argument in value, then
 * runs invokeSuspend at once; that returns the boolean without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCollector2 extends SuspendLambda implements Function2 {
    public final int kind;
    public Object value;

    /**
     * arity is the parameter count handed to SuspendLambda, and create always passes 2.
     */
    public StateCollector2(int arity, Continuation continuation2, int kind) {
        super(arity, continuation2);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollector2 collector;
        switch (kind) {
            case 0: {
                collector = new StateCollector2(2, continuation, 0);
                collector.value = value;
                return collector;
            }
            default: {
                collector = new StateCollector2(2, continuation, 1);
                collector.value = value;
                return collector;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                return ((StateCollector2) create((ShutdownState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((StateCollector2) create((StartState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure, before value is tested.
                ResultKt.throwOnFailure(result);
                return value == ShutdownState.ShutDown;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return value != StartState.START;
            }
        }
    }
}
