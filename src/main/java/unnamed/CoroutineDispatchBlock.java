package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchBlock implements FlowHolder, SuspendBlock,
        SuspendBlockFactory {
    public final CoroutineDispatcher2 dispatcher;

    public CoroutineDispatchBlock(CoroutineDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object getValue2(FlowCollector2 collector, SuspendContinuation continuation) {
        dispatcher.dispatch(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public SuspendBlock createSuspendBlock(final CoroutineContext coroutineContext, final int i,
                                           CollectorFunction flowInto) {
        return SuspendBlockFusion.fuse(this, coroutineContext, i,
                flowInto);
    }
}
