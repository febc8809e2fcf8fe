/*
 * Continuation frame for CoroutineHelpers.loadData, keeping a scope and load stage across
 * suspension plus the resumed result and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class FetchContinuation2 extends SuspendFrame {
    public CoroutineScope2 scope;
    public LoadStage stage;
    public int label;
    public Object result;

    public FetchContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the label so loadData knows it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.loadData(null, null, this);
    }
}
