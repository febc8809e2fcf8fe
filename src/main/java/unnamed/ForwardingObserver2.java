/*
 * Forwards subscriptions to the wrapped Publisher held by Delegate: each onEvent subscribes that
 * delegate with a FusedOperatorSubscriber built from the incoming subscriber, the stored
 * ObserverCallback and the constant 2.
 */
package unnamed;

import android.app.appsearch.observer.ObserverCallback;
import com.google.firebase.events.Publisher;

public final class ForwardingObserver2 extends Delegate {
    public final ObserverCallback observer;

    public ForwardingObserver2(Publisher publisher, ObserverCallback observer2) {
        super(publisher);
        this.observer = observer2;
    }

    @Override
    public final void onEvent(Subscriber s) {
        this.delegate.subscribe(new FusedOperatorSubscriber(s, this.observer, 2));
    }
}
