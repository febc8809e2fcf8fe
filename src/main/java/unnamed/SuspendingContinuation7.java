/*
 * Holds the state of a suspending NewsRepository2 call between suspension points, with each field
 * keeping a local value for when the call resumes. invokeSuspend saves the resumed value, sets a
 * flag and calls NewsRepository2.getTripState again with this object.
 */
package unnamed;

import java.util.Map;

public final class SuspendingContinuation7 extends ContinuationImpl2 {
    public int offset;
    public int limit;
    public Map params;
    public Map headers;
    public Object payload;
    public int retryCount;
    public long startTime;
    public int total;
    public int pendingCount;
    public int index;
    public Object result;
    public int stateBits;
    public final NewsRepository2 owner;

    public SuspendingContinuation7(NewsRepository2 owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of stateBits to mark the call as a resumption before re-entering
        // getTripState.
        this.stateBits |= Integer.MIN_VALUE;
        return NewsRepository2.getTripState(this.owner, this);
    }
}
