/*
 * Continuation that re-enters its owner's suspending resume call, keeping that call's state in
 * fields between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation12 extends ContinuationImpl {
    public SuspendingOperation target;
    public Object arg;
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public ResumeContinuation12(SuspendingOperation suspendingOperation, Continuation continuation) {
        super(continuation);
        this.owner = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells resume, when it inspects the label, that this is a resumption
        // and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
