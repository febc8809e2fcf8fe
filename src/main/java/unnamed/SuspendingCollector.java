package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Flow operator that hands collection straight to the source block, keeping that block when
 * re-created with a new context, buffer size or overflow strategy.
 */
public final class SuspendingCollector extends FlowOperatorBase {

    public SuspendingCollector(SuspendBlock suspendBlock, CoroutineContext coroutineContext, int i, OverflowStrategy overflowStrategy) {
        super(suspendBlock, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final ChannelFlowBase create(CoroutineContext coroutineContext, int i, OverflowStrategy overflowStrategy) {
        return new SuspendingCollector(this.source, coroutineContext, i, overflowStrategy);
    }

    @Override
    public final SuspendBlock getSource() {
        return this.source;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation2) {
        Object invoke = this.source.invoke2(flowCollector2, continuation2);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result is dropped
        // and Unit returned.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
