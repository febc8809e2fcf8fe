/*
 * Continuation state for a suspending fetchRmmItems call on MultiTaskHandler: on resume it records
 * the result, sets the label's sign bit and calls fetchRmmItems again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResumeContinuation extends ContinuationImpl {
    public final MultiTaskHandler delegate;

    public SuspendResumeContinuation(MultiTaskHandler delegate, ContinuationImpl completion) {
        super(completion);

        this.delegate = delegate;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return delegate.fetchRmmItems(null, null, this);
    }
}
