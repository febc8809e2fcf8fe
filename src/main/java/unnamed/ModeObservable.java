/*
 * An observable that, on subscription, wraps the downstream observer in a MapSubscriber built with
 * the stored source and subscribes that wrapper to the upstream.
 */
package unnamed;

public final class ModeObservable extends UpstreamObservable {

    public final int mode;
    public final Object source;

    public ModeObservable(ComposeIndex observable, Object obj, int i) {
        super(observable);
        this.mode = i;
        this.source = obj;
    }

    @Override
    public final void subscribeActual(ItemObserver itemObserver) {
        switch (this.mode) {
            default:
                // Every mode takes this branch. The source is cast to FlagKey only at subscribe
                // time, so a wrong type fails there.
                this.upstream.subscribe(new MapSubscriber(itemObserver, (FlagKey) this.source));
                return;
        }
    }
}
