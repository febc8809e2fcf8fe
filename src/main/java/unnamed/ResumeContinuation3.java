/*
 * Continuation for CommodityRepository.fetchPreciousMetal: when resumed it stores the result, sets
 * the top bit of state, and calls fetchPreciousMetal again with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeContinuation3 extends ContinuationImpl {
    public ResumeContinuation3(CommodityRepository commodityRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = commodityRepository;
    }
    public final CommodityRepository owner;
    public Object result;
    public int state;
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.fetchPreciousMetal(null, this);
    }
}
