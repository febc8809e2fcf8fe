/*
 * Continuation for ChainedSuspendFunction.run that keeps the label, the result and saved values
 * across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public FlowCollector savedCallback;
    public final ChainedSuspendFunction this$0;

    public SuspendingContinuation3(ChainedSuspendFunction chainedSuspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = chainedSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters run with a null first argument and this
        // continuation; result holds the value the awaited call resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
