/*
 * Saves the inputs, partial result and resume label of SuspendOperations.perform between
 * suspensions; invokeSuspend records the resumed value, sets the sign bit of label, and calls
 * perform again with null arguments and this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class CoroutineContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendInput input;
    public SuspendOptions options;
    public SuspendHandler handler;
    public SuspendResult partialResult;
    public Object result;
    public int label;

    public CoroutineContinuationState(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.perform(null, null, null, this);
    }
}
