package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation2 extends ContinuationImpl {

    public PrefsKeyChecker checker;

    /**
     * Result passed in on resumption.
     */
    public Object result;

    /**
     * Resume label; the sign bit marks a resumed call.
     */
    public int label;

    public final PrefsKeyChecker owner;

    public ResumeContinuation2(final PrefsKeyChecker owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Re-enters hasStoredValues with a null first argument and this continuation, now flagged
        // as resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.hasStoredValues(null, this);
    }
}
