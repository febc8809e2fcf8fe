/*
 * Continuation state for a suspend call to Operations.perform. It holds three saved locals, the
 * last result and the state label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation26 extends ContinuationImpl {
    public OperationSource L$0;
    public OperationTarget L$1;
    public OperationConfig L$2;
    public Object result;
    public int label;

    public SuspendContinuation26(CompletionContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return Operations.perform(null, null, null, this);
    }
}
