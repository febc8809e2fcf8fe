/*
 * Continuation for a suspended SuspendOwner call. invokeSuspend stores the incoming result, sets
 * the top bit of label, and calls SuspendOwner.resumeSuspend with this continuation and the owner
 * given at construction.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation5 extends ContinuationImpl {
    public SuspendOwner pendingOwner;
    public ResettableHolder pendingState;
    public Object result;
    public int label;

    public final  SuspendOwner owner;

    public ResumeContinuation5(SuspendOwner tryCommitState,
        ContinuationImpl completion) {
        super(completion);
        owner = tryCommitState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeSuspend(owner,this);
    }
}
