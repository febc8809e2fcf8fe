/*
 * Wraps an upstream flow and collects it through a DistinctCollector. Each collect call creates
 * its own holder, seeded with a sentinel, so separate collections never share state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DistinctFlow implements Flow {
    public final Flow block;

    public DistinctFlow(Flow upstream) {
        this.block = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
        ObjectHolder objectHolder = new ObjectHolder(0);
        objectHolder.value = Sentinels.nullSentinel;
        DistinctCollector collector = new DistinctCollector(this, objectHolder, flowCollector2);
        Object invoke2 = this.block.collect(collector, continuation);
        // A suspension marker from upstream is handed straight back to the caller; any other
        // result means collection finished, and Unit is returned.
        if (invoke2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke2;
        }
        return Unit.INSTANCE;
    }
}
