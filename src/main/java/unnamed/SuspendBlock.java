package unnamed;

import kotlin.coroutines.Continuation;
public interface SuspendBlock {
    Object invoke2(FlowCollector2 collector, Continuation continuation);
}
