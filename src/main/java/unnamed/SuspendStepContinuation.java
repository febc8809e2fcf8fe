/*
 * Coroutine continuation that re-enters CommodityRepository.fetchPeerRange after a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStepContinuation extends ContinuationImpl {
    public final CommodityRepository outer;
    public Object result;
    public int label;

    public SuspendStepContinuation(CommodityRepository outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // 0x80000000 sets the sign bit of label; the re-entry passes null as the first argument
        // along with this continuation.
        this.label |= 0x80000000;
        return this.outer.fetchPeerRange(null, this);
    }
}
