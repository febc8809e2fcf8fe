/*
 * A continuation for a suspended accumulate call on a LineOffsetCache. When resumed, it stores the
 * result, marks its label and calls accumulate again, passing itself and 0.0F.
 */
package unnamed;

public final class LaunchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LineOffsetCache owner;
    public Object result;
    public int label;

    public LaunchContinuation(LineOffsetCache cache, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // sign bit marks a resumed call for the owner's state machine
        this.label |= 0x80000000;
        return this.owner.accumulate(0.0F, this);
    }
}
