package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingStateFlow implements StateFlowSource, SuspendBlock, FlowMarker {
    public final StateFlowSource delegate;

    public DelegatingStateFlow(MutableStateSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke2(FlowCollector2 collector, Continuation instance) {
        return this.delegate.invoke2(collector, instance);
    }

    @Override
    public SuspendBlock fuse(CoroutineContext context, int capacity, BufferOverflowPolicy onBufferOverflow) {
        // Returns itself only for DROP_OLDEST with capacity 0, 1 or -2. Every other combination
        // goes through FlowFusion.fuseFlow.
        return (capacity < 0 || capacity >= 2)
                && capacity != -2 || onBufferOverflow !=
                BufferOverflowPolicy.DROP_OLDEST
                ? FlowFusion.fuseFlow(this, context, capacity, onBufferOverflow)
                : this;
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

}
