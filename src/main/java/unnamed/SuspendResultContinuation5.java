/*
 * Continuation frame for SecondaryDelegate.execute holding mode, handle, the last resumed result
 * and label; on resumption it stores the result, sets label's sign bit and re-enters execute with
 * itself.
 */
package unnamed;

public final class SuspendResultContinuation5 extends ContinuationFrame {
    public TransactionMode mode;
    public TaskHandle handle;
    public Object result;
    public int label;
    public final SecondaryDelegate delegate;

    public SuspendResultContinuation5(SecondaryDelegate delegate, ContinuationFrame completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
