/*
 * Holds suspend-call state for ContinuationOwner: invokeSuspend records the result, sets label's
 * sign bit, and re-enters owner.resume with this object, which keeps result, context and label.
 */
package unnamed;

public final class ContinuationWrapper2 extends SuspendContinuation {
    public Object result;
    public SuspendState context;
    public Object lastResult;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationWrapper2(ContinuationOwner owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
