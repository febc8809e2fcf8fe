/*
 * Immutable pairing of an Android Handler with a SubscriptionListener; both final fields are set
 * only by the constructor.
 */
package unnamed;

import android.os.Handler;

public final class HandlerListenerPair {
    public final Handler handler;
    public final SubscriptionListener listener;

    public HandlerListenerPair(Handler handler, SubscriptionListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
