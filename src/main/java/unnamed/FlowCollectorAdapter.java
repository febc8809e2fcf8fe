/*
 * Adapts owner into a ContinuationHandler: each reduce call goes to owner.handle with the stored
 * delegate, passing the flow collector and continuation unchanged.
 */
package unnamed;

public final class FlowCollectorAdapter implements ContinuationHandler {
    public final ComposeLambda owner;
    public final ContinuationHandler delegate;

    public FlowCollectorAdapter(ComposeLambda owner, ContinuationHandler collector) {
        this.owner = owner;
        delegate = collector;
    }

    @Override
    public final Object reduce(RequestBuilder3 flowCollector, SuspendContinuation continuation) {
        return owner.handle(delegate, flowCollector, continuation);
    }
}
