/*
 * Resumption state for Animatable3.animateToZero: invokeSuspend stores the result, sets the high
 * bit of label to flag a resumed call, and calls animateToZero again with nulls and this
 * continuation. The remaining fields are not written in this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Function0 action;
    public FunctionDelegate second;
    public float amount;
    public Animatable3 first;
    public final Animatable3 owner;
    public Object result;
    public int label;

    public SuspendContinuation4(Animatable3 animatable3, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = animatable3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
