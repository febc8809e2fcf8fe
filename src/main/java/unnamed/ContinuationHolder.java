/*
 * Continuation frame that resumes MultiTypeHolder.invoke, passing itself as the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationHolder extends ContinuationImpl {

    public final MultiTypeHolder owner;

    public int label;

    public Object result;

    public ContinuationHolder(MultiTypeHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before invoke reads this frame.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.invoke(null, null, this);
        // The suspended marker is passed through unchanged; any other value is wrapped in a
        // BoxedResult.
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new BoxedResult(outcome);
    }
}
