/*
 * Merges an Iterable of FlowSource objects into one channel-backed flow. collectTo launches one
 * child coroutine per source in the given scope, hands each the shared ChannelCollector, and
 * returns at once. produceIn creates a channel and starts a producer scope that runs the
 * collection. withParams rebuilds the flow over the same sources when the context, capacity or
 * overflow policy changes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IterableFlow2 extends ChannelFlowBase {

    public final Iterable sources;

    public IterableFlow2(Iterable sources, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.sources = sources;
    }

    @Override
    public final ChannelFlowBase withParams(CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        return new IterableFlow2(sources, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectTo(ApiScope scope, Continuation continuation) {
        ChannelCollector collector = new ChannelCollector(scope);
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the Iterable holds anything other than
            // FlowSource.
            FlowSource flow = (FlowSource) iterator.next();
            CoroutineLauncher.launch(scope, null, null, new SuspendCaseLambda(flow, collector, null, 19), 3);
        }
        // Returns without waiting; the launched coroutines keep running inside scope.
        return Unit.INSTANCE;
    }

    @Override
    public final AsyncCancellable produceIn(ContextProvider scope) {
        CollectBlock block = new CollectBlock(this, null, 4);
        OverflowPolicy overflow = OverflowPolicy.SUSPEND;
        StartMode start = StartMode.DEFAULT;
        // The channel takes this flow's capacity, but always with a suspend overflow policy.
        ChannelHandle channel = CoroutineLauncher.createChannel(capacity, 4, overflow);
        // The producer's context joins the caller's scope with the context given at construction,
        // so a context set through withParams applies here.
        CoroutineContext scopeContext = ContextCombiner.combine(scope, this.context);
        ApiScope producer = new ApiScope(scopeContext, channel, true, true);
        producer.start(start, producer, block);
        return producer;
    }

    public IterableFlow2(Iterable sources) {
        this(sources, EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
