/*
 * Suspend lambda that sets a Compose MutableIntState to 1 when it runs. The stage is carried
 * through create, so each copy keeps its stage, yet all three stages do identical work. invoke
 * builds a fresh copy bound to the caller's continuation and runs it once with Unit. The body
 * never suspends, so it finishes on that first call.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    public final androidx.compose.runtime.MutableIntState controller;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public BackgroundCoroutine(androidx.compose.runtime.MutableIntState abstractMutableIntState, Continuation continuation2, int i) {
        super(2, continuation2);
        this.stage = i;
        this.controller = abstractMutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.stage) {
            case 0:
                return new BackgroundCoroutine(this.controller, continuation2, 0);
            case 1:
                return new BackgroundCoroutine(this.controller, continuation2, 1);
            default:
                return new BackgroundCoroutine(this.controller, continuation2, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                return ((BackgroundCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stage) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result passed in on resume is rethrown here, before the state is
                // written, so a failed resume never sets 1.
                ResultKt.throwOnFailure(obj);
                // A write to a Compose snapshot state is seen by whatever reads this state.
                this.controller.setIntValue(1);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.controller.setIntValue(1);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.controller.setIntValue(1);
                return Unit.INSTANCE;
        }
    }
}
