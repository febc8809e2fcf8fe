/*
 * A suspension frame that keeps an index, a limit, a slot array, a resume label and the last
 * result, and resumes by passing itself to ModuleHost.resumeSlots.
 */
package unnamed;

public final class SuspendStateContinuation extends SuspendFrame {
    public int savedIndex;
    public int savedLimit;
    public Object[] savedSlots;
    public int label;
    public Object result;

    public SuspendStateContinuation(ResumeTarget continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resumed value is stored before re-entry so that the resumed call can read it from
        // this frame.
        this.result = $result;
        // Flags the frame as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        Object resumed = ModuleHost.resumeSlots(null, this);
        return resumed;
    }
}
