/*
 * Resumption state for CoroutineHelpers.awaitResult. invokeSuspend stores the result and sets the
 * sign bit of label to mark a resumption. It returns whatever awaitResult gives when re-entered
 * with this continuation.
 */
package unnamed;

public final class SuspendResultContinuation2 extends BaseContinuation {
    public CoroutineScope2 owner;
    public Object result;
    public int label;

    public SuspendResultContinuation2(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.awaitResult(null, this);
    }
}
