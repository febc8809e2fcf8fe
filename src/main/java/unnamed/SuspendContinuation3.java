/*
 * Continuation object for the suspending fetchVsOtherPreciousMetals call; on resumption it saves
 * the incoming result, flags its label and calls the repository method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CommodityRepository repository;

    public SuspendContinuation3(CommodityRepository commodityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = commodityRepository;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Or-ing Integer.MIN_VALUE sets only the top bit and keeps the lower label bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchVsOtherPreciousMetals(null, this);
    }
}
