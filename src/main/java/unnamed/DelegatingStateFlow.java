/*
 * Presents a mutable state flow as a read-only StateFlow by forwarding value, replay cache and
 * collection to the wrapped flow; this class has no setter, so holders of it cannot change the
 * value. Fusion requests are answered in fuse, which returns this wrapper unchanged or hands off
 * to fuseStateFlow.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class DelegatingStateFlow implements StateFlow, FusibleFlow {
    public final StateFlow delegate;

    public DelegatingStateFlow(MutableStateFlow delegate) {
        this.delegate = delegate;
    }

    /**
     * collect routes through here, so both entry points reach the delegate's collect with the same
     * collector and continuation.
     */
    public Object invoke2(FlowCollector collector, Continuation instance) {
        return this.delegate.collect(collector, instance);
    }

    @Override
    public Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Parsed as ((capacity < 0 || capacity >= 2) && capacity != -2) || overflow !=
        // DROP_OLDEST, so this flow is returned unchanged only for DROP_OLDEST with capacity 0, 1
        // or -2; e.g. capacity 1 with DROP_OLDEST returns this, while capacity 5, or any other
        // overflow strategy, goes to fuseStateFlow.
        return (capacity < 0 || capacity >= 2)
                && capacity != -2 || onBufferOverflow !=
                BufferOverflow.DROP_OLDEST
                ? StateFlowKt.fuseStateFlow(this, context, capacity, onBufferOverflow)
                : this;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation instance) {
        return invoke2(collector, instance);
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

}
