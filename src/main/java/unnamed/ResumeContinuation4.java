/*
 * Continuation frame for the emit-all helper. It holds the collector, source, state and flags
 * across suspension. On resume it stores the result and re-enters the helper with this frame.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation4 extends ContinuationImpl {
    public FlowCollector scope;

    public AsyncCancellable collector;

    public ValueIterator2 state;

    public boolean started;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so label 1 becomes 0x80000001 and the
        // helper can tell it apart from a fresh call.
        this.label = label | Integer.MIN_VALUE;
        return BitUtil.emitAllImpl(null, null, false, this);
    }

    public ResumeContinuation4(Continuation continuation) {
        super(continuation);
    }
}
