/*
 * Continuation for StateOwner.awaitState. On resume it stores the result, sets the label's sign
 * bit and calls awaitState again with itself, passing its return straight back.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateContinuation2 extends ContinuationImpl {
    public final StateOwner owner;
    public Object result;
    public int label;

    public StateContinuation2(StateOwner substateManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = substateManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitState(null, this);
    }
}
