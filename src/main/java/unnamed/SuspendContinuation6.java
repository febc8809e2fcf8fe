/*
 * Carries a coroutine's resumed result and step state back into
 * PrimeMappingHelper.fetchCrossAppMapping. Resuming stores the result, sets the sign bit of
 * stateIndex to mark the resumption, and calls fetchCrossAppMapping again with null and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation6 extends ContinuationImpl {
    public final PrimeMappingHelper source;
    public int stateIndex;
    public Object result;

    public SuspendContinuation6(PrimeMappingHelper source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateIndex |= Integer.MIN_VALUE;
        return source.fetchCrossAppMapping(null, this);
    }
}
