package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RatioPairContinuation extends ContinuationImpl {

    /**
     * Coordinator whose `runBothSources` is re-invoked on resume.
     */
    public final RatioPair owner;

    /**
     * Value passed in on resume.
     */
    public Object result;

    public RatioPair pending;

    /**
     * State label; bit 31 is set on each resume.
     */
    public int labelBits;

    public RatioPairContinuation(RatioPair owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Resume path: stores the result, sets bit 31 and re-enters the
     * {@link RatioPair#runBothSources} state machine.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is 0x80000000. OR-ing it sets bit 31 only, so a label of 2 becomes
        // 0x80000002 and its low bits stay readable.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.runBothSources(this);
    }
}
