/*
 * Suspension state for the collector's fetchBenefits coroutine. On resume it stores the result and
 * re-enters fetchBenefits, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiTypeHolder collector;

    public FlowCollectorContinuation(MultiTypeHolder collector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so fetchBenefits reuses this object instead
        // of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.fetchBenefits(null, this);
    }
}
