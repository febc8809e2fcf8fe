/*
 * Continuation for a suspending call to TypedHolder2.resolve. On resume it stores the result,
 * marks label and calls resolve again with itself. It returns the suspended marker unchanged and
 * wraps any other outcome in ResultWrapper3.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendNContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TypedHolder2 holder;

    public SuspendNContinuation(TypedHolder2 typedHolder2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = typedHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets the sign bit, the flag that makes resolve reuse this
        // continuation's saved state.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.holder.resolve(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper3(outcome);
    }
}
