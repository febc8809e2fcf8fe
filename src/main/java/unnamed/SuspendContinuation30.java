/*
 * Continuation frame for a suspending call to holder.fetchInit: on resume it keeps the incoming
 * result, sets the top bit of label and calls fetchInit again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation30 extends ContinuationImpl {
    public Object result;

    public int label;

    public final MultiRoleHolder2 holder;

    public SuspendContinuation30(final MultiRoleHolder2 multiRoleHolder2, final ContinuationImpl continuation) {
        super(continuation);
        this.holder = multiRoleHolder2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object fetchInit = this.holder.fetchInit(null, this);
        // The suspension marker passes through unchanged; any other value is boxed by
        // ResultWrapper2.
        if (fetchInit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchInit;
        }
        return ResultWrapper2.box(fetchInit);
    }
}
