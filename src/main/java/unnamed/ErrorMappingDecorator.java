/*
 * Wraps another TouchHandler. canTouch is passed straight to the delegate. dispatchTouch runs the
 * delegate first and then passes its a97 result through BitmapConfigResolver.transform with
 * errorMapper on ThreadPools.defaultExecutor.
 */
package unnamed;

public final class ErrorMappingDecorator implements TouchHandler {
    public final TouchHandler delegate;
    public final Mapper errorMapper;

    public ErrorMappingDecorator(TouchHandler masterDispatcher, Mapper outboundErrorMapper) {
        this.delegate = masterDispatcher;
        this.errorMapper = outboundErrorMapper;
    }

    @Override
    public final boolean canTouch(SignalListener inbound, SignalCallback2 callback) {
        return this.delegate.canTouch(inbound, callback);
    }

    @Override
    public final a97 dispatchTouch(SignalListener inbound, SignalCallback2 callback) {
        // The mapper sees only what the delegate returns, so it runs after dispatch and never
        // before it.
        return BitmapConfigResolver.transform(this.delegate.dispatchTouch(inbound, callback), this.errorMapper, ThreadPools.defaultExecutor);
    }
}
