/*
 * Re-enters owner.execute when resumed. invokeSuspend stores the value in result, sets the top bit
 * of label, and passes itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;

    public final Interactor owner;

    public ResumeContinuation10(Interactor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
