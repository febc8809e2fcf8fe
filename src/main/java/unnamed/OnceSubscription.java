/*
 * A Disposable whose own AtomicBoolean state records whether it has been disposed. The first
 * dispose call removes it from its SubscriberRegistry, and later calls do nothing.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicBoolean;

// Disposes once, removing itself from its registry
public final class OnceSubscription extends AtomicBoolean implements Disposable {

    private static final long serialVersionUID = 3562861878281475070L;
    public final StreamObserver source;
    public final SubscriberRegistry target;

    public OnceSubscription(StreamObserver source, SubscriberRegistry target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only one caller flip false to true, even under concurrent calls, so
        // removal runs at most once.
        if (compareAndSet(false, true)) {
            target.remove(this);
        }
    }
}
