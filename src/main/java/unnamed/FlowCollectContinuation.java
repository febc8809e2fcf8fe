/*
 * Carries the suspended state of a CoroutineDispatcher2.resume call for its owner; invokeSuspend
 * stores the value it is resumed with, sets the sign bit of label, calls resume again with this
 * continuation, and then reports COROUTINE_SUSPENDED.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineDispatcher2 dispatcher;
    public FlowCollector collector;
    public ResumeState seekSource;
    public Object result;
    public int label;
    public final CoroutineDispatcher2 owner;
    public JobHandle job;

    public FlowCollectContinuation(CoroutineDispatcher2 resourceFlower, Continuation continuation) {
        super(continuation);
        this.owner = resourceFlower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        CoroutineDispatcher2.resume(this.owner, null, this);
        return SuspensionState.COROUTINE_SUSPENDED;
    }
}
