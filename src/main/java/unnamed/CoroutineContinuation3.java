/*
 * Resumes SuspendOwner.collect after a suspension. invokeSuspend stores the result, sets the top
 * bit of label, then calls collect again with a null first argument, passing this object, which
 * carries label, holder, result and started.
 */
package unnamed;

public final class CoroutineContinuation3 extends BaseSuspendContinuation {

    public final SuspendOwner owner;
    public int label;

    public DispatchTarget holder;

    public Object result;

    public boolean started;

    public CoroutineContinuation3(SuspendOwner sflowCollect, BaseSuspendContinuation completion) {
        super(completion);
        this.owner = sflowCollect;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
