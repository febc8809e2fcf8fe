/*
 * Resumes a suspended animateWithTarget call: invokeSuspend stores the result and re-enters that
 * call with this continuation.
 */
package unnamed;

public final class SuspendContinuation18 extends SuspendContinuationBase {
    public float x;
    public float y;
    public Object result;
    public int label;
    public ItemModel item;
    public FloatWrapper wrapper;

    public SuspendContinuation18(Continuation4 spinClusteringApproach) {
        super(spinClusteringApproach);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the other label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return AppUtils3.animateWithTarget(null, 0.0F, 0.0F,
                null, null, null,
                this);
    }
}
