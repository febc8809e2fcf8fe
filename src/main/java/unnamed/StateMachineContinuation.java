/*
 * Continuation for checkShowMappingPopup. When resumed, it stores the result and calls the
 * function again with itself, and the function picks up its state from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StateMachineContinuation(final Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return PrimeMappingHelper.checkShowMappingPopup(null, 0, 0, 0L, this);
    }
}
