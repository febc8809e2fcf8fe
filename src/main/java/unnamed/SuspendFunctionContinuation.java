/*
 * Continuation for CommodityRepository.fetchCalendar: on resume it saves the result, sets
 * resumeState's sign bit and re-enters fetchCalendar with a null first argument.
 */
package unnamed;

public final class SuspendFunctionContinuation
extends ContinuationImpl2 {
    public Object result;
    public int resumeState;
    public final CommodityRepository target;

    public SuspendFunctionContinuation(CommodityRepository commodityRepository, ContinuationImpl2 continuation) {
        super(continuation);
        this.target = commodityRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= Integer.MIN_VALUE;
        return target.fetchCalendar(null, this);
    }
}
