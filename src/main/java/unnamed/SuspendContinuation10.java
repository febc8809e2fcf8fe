/*
 * Continuation for a suspend call on DispatchHolder.process. On resuming it stores the result,
 * sets state's sign bit to mark a resumed call, and re-enters process with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation10 extends ContinuationImpl {
    public final DispatchHolder owner;
    public Object result;
    public int state;


    public SuspendContinuation10(DispatchHolder dispatchHolder, Continuation continuation) {
        super(continuation);
        owner = dispatchHolder;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= 0x80000000;
        return owner.process(null, this);
    }
}
