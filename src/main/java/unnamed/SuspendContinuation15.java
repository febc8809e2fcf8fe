/*
 * Continuation frame that resumes CommodityRepository.fetchWatchItem after a suspension.
 */
package unnamed;

public final class SuspendContinuation15 extends ContinuationFrame {
    public Object mResult;
    public final CommodityRepository mOwner;
    public int mLabel;

    public SuspendContinuation15(
            CommodityRepository owner,
            ContinuationFrame completion
    ) {
        super(completion);
        this.mOwner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.mResult = result;
        // Setting the label's sign bit tells fetchWatchItem it is resuming this frame rather than
        // starting fresh.
        this.mLabel |= Integer.MIN_VALUE;
        return this.mOwner.fetchWatchItem(null, this);
    }
}
