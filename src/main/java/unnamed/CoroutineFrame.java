/*
 * Keeps the state of a suspended StreamPump.pump call across suspensions: the collector, the flow
 * state, the last resume value and the label. invokeSuspend stores the resume value, flags the
 * label and re-enters pump with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineFrame extends ContinuationImpl {
    public CollectorSource collector;
    public ByteSource2 flowState;
    public Object result;
    public int label;

    public CoroutineFrame(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return StreamPump.pump(null, null, this);
    }
}
