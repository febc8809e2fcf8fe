/*
 * Kotlin two-argument suspend lambda bound to a PagedListDataSource and two flags. invoke builds a
 * fresh copy for the given continuation through create and runs its body at once with Unit. The
 * body rethrows a failed incoming result and returns Unit when both flags are false, without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagedListDataSource owner;
    public final boolean flagB;
    public final boolean flagC;

    public SuspendBlock2(PagedListDataSource outer, boolean bBound, boolean cBound, Continuation continuation) {
        super(2, continuation);
        this.owner = outer;
        this.flagB = bBound;
        this.flagC = cBound;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // A new instance per call gives each run its own continuation state while sharing the same
        // owner and flags.
        return new SuspendBlock2(this.owner, this.flagB, this.flagC, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver must be a ContextProvider, or the cast throws ClassCastException.
        return ((SuspendBlock2) create((ContextProvider) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object labeled) {
        CoroutineSingletons invokeSuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, before any flag is checked.
        ResultKt.throwOnFailure(labeled);
        int mode = PagedListDataSource.DEFAULT_MODE;
        if (this.flagB) {
            throw null;
        }
        if (this.flagC) {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
