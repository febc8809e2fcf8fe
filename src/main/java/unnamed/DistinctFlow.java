package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DistinctFlow implements SuspendBlock {
    public final SuspendBlock block;

    public DistinctFlow(SuspendBlock upstream) {
        this.block = upstream;
    }

    @Override
    public final Object invoke2(FlowCollector2 flowCollector2, Continuation continuation) {
        ObjectHolder objectHolder = new ObjectHolder(0);
        objectHolder.value = Sentinels.nullSentinel;
        DistinctCollector collector = new DistinctCollector(this, objectHolder, flowCollector2);
        Object invoke2 = this.block.invoke2(collector, continuation);
        if (invoke2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke2;
        }
        return Unit.INSTANCE;
    }
}
