/*
 * Continuation that keeps a RawSourceChannel and, when resumed, records the value it was resumed
 * with and calls the channel's resolve again with itself.
 */
package unnamed;

public final class SuspendingContinuation6 extends SuspendContinuationBase {
    public int savedInt;
    public Object result;
    public int state;
    public final RawSourceChannel channel;

    public SuspendingContinuation6(RawSourceChannel rawSourceChannel, SuspendContinuationBase continuation) {
        super(continuation);
        this.channel = rawSourceChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.state |= Integer.MIN_VALUE;
        // Passing this continuation lets resolve read result and state and carry on from the point
        // where it suspended.
        return this.channel.resolve(0, this);
    }
}
