/*
 * Wraps a SharedFlow so it can also serve as a cancellable and fusible flow. Collection and the
 * replay cache go straight to the wrapped flow, and fusion requests go to the library's
 * shared-flow helper with this wrapper as the source.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchBlock implements SharedFlow, CancellableFlow,
        FusibleFlow {
    public final SharedFlow dispatcher;

    public CoroutineDispatchBlock(SharedFlow dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Collection runs on the delegate, and the caller is told COROUTINE_SUSPENDED whatever
        // that call returned.
        dispatcher.collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Flow fuse(final CoroutineContext coroutineContext, final int i,
                                           BufferOverflow flowInto) {
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, i,
                flowInto);
    }

    @Override
    public List getReplayCache() {
        return this.dispatcher.getReplayCache();
    }
}
