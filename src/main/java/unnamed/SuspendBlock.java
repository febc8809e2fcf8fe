package unnamed;

public interface SuspendBlock {
    Object invoke2(FlowCollector2 collector, Continuation2 continuation);
}
