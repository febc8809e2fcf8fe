/*
 * A ChannelFlowOperator that collects the upstream flow directly into the downstream collector
 * when no separate channel is used. create wraps the same upstream with a new context, capacity
 * and overflow strategy. dropChannelOperators returns the upstream itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class SuspendingCollector extends ChannelFlowOperator {

    public SuspendingCollector(Flow suspendBlock, CoroutineContext coroutineContext, int i, BufferOverflow overflowStrategy) {
        super(suspendBlock, coroutineContext, i, overflowStrategy);
    }

    @Override
    protected final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow overflowStrategy) {
        return new SuspendingCollector(this.flow, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    protected final Object flowCollect(FlowCollector flowCollector2, Continuation continuation2) {
        Object invoke = this.flow.collect(flowCollector2, continuation2);
        // The suspension marker is returned unchanged so the caller suspends as well. Any other
        // result means collection finished, so Unit is returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
