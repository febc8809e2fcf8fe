/*
 * Continuation frame for SuspendStateMachine.resume that keeps the saved machine, the last result
 * and the label; invokeSuspend stores the result, sets the top bit of label and calls resume again
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation24 extends ContinuationImpl {
    public SuspendStateMachine savedMachine;
    public Object result;
    public int label;
    public final SuspendStateMachine this$0;

    public SuspendContinuation24(SuspendStateMachine stateMachine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
