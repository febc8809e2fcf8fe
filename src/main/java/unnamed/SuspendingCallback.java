/*
 * Continuation used with FlowWaiter.await: each resume stores the result, sets the top bit of
 * label, and calls await again with null arguments and this object, returning what await returns.
 */
package unnamed;

public final class SuspendingCallback extends CoroutineContinuation {
    public ObjectHolder holder;
    public StateHolder state;
    public Object result;
    public int label;

    public SuspendingCallback(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowWaiter.await(null, null, this);
    }
}
