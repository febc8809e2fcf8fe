/*
 * Runs as a two-argument suspend lambda whose arg field picks one of two behaviours. Variant 0
 * launches three LoadProgressAnimation children (kinds 0, 1 and 2) in the received scope, and
 * variant 1 launches one child of kind 3. invoke builds a fresh instance through create, which
 * copies arg and owner and stores the scope argument, and then runs invokeSuspend on that copy
 * with Unit. Neither branch suspends on its own, so each returns whatever its last launch call
 * returns.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChildLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new copy. invokeSuspend casts it to ContextProvider, so create
     * must run before invokeSuspend.
     */
    public Object scope;
    public final int arg;
    public final ChildLaunchHost owner;

    public ChildLaunchCoroutine(ChildLaunchHost host, Continuation continuation, int i) {
        super(2, continuation);
        this.arg = i;
        this.owner = host;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object value, Continuation completion) {
        // Any arg other than 0 yields a copy with arg 1, so copies only ever hold 0 or 1.
        switch (this.arg) {
            case 0: {
                ChildLaunchCoroutine coroutine = new ChildLaunchCoroutine(this.owner, completion, 0);
                coroutine.scope = value;
                return coroutine;
            }
            default: {
                ChildLaunchCoroutine coroutine2 = new ChildLaunchCoroutine(this.owner, completion, 1);
                coroutine2.scope = value;
                return coroutine2;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arg) {
            case 0:
                return ((ChildLaunchCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChildLaunchCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        switch (this.arg) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure delivered as the resume value is rethrown here, before any child is
                // launched.
                ResultKt.throwOnFailure(result);
                ContextProvider scope = (ContextProvider) this.scope;
                // The three launches run in order on the same scope, and none of them is awaited.
                // Every launch in this file passes the same two nulls and the value 3.
                CoroutineLauncher.launch(scope, null, null, new LoadProgressAnimation(this.owner, null, 0), 3);
                CoroutineLauncher.launch(scope, null, null, new LoadProgressAnimation(this.owner, null, 1), 3);
                return CoroutineLauncher.launch(scope, null, null, new LoadProgressAnimation(this.owner, null, 2), 3);
            }
            default: {
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return CoroutineLauncher.launch((ContextProvider) this.scope, null, null, new LoadProgressAnimation(this.owner, null, 3), 3);
            }
        }
    }
}
