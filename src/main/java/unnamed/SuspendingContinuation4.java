/*
 * Continuation frame for CommodityRepository.fetchPreciousMetalSummary. On resume it stores the
 * result, sets the sign bit of flags to mark the resume, and calls the method again with itself
 * and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final CommodityRepository this$0;

    public SuspendingContinuation4(CommodityRepository repo, ContinuationImpl $continuation) {
        super($continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.fetchPreciousMetalSummary(null, this);
    }
}
