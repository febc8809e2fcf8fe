/*
 * Continuation frame for a suspended BenefitItemView.observe call: invokeSuspend stores the
 * result, sets the label's sign bit to mark a resumption, then re-enters observe with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public ObjectHolder collector;
    public Lifecycle dispatcher;

    public SuspendingContinuation2(Continuation mediatorliveData) {
        super(mediatorliveData);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BenefitItemView.observe(null, this);
    }
}
