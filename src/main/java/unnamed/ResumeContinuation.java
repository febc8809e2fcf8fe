/*
 * Holds state for SuspendOwner.resume across a suspension: the owner, and slots for a callback, a
 * flow and a key. invokeSuspend records the resumed value and calls the owner's resume with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ResumeContinuation extends ContinuationImpl {
    public Function1 callback;
    public FlowSource flow;
    public String key;
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        this.owner = suspendOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
