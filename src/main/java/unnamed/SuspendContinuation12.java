/*
 * Resumption state for a suspending operation. It keeps a collector, the latest result and a state
 * word, and on resume it re-enters the owner's execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation12 extends ContinuationImpl {
    public ApiScope flowCollector;
    public Object result;
    public int resumeState;
    public final SuspendingOperation owner;

    public SuspendContinuation12(SuspendingOperation operation, Continuation continuation) {
        super(continuation);
        owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendContinuation12.this.result = result;
        // marks the call as a resumption of the suspended operation
        resumeState |= 0x80000000;
        return owner.execute(null, this);
    }
}
