/*
 * An immutable pair of an Android Handler and a HandlerCallbacks object, so the two can be stored
 * and passed as one value.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCallbacksPair {
    public final HandlerCallbacks callbacks;
    public final Handler handler;

    public HandlerCallbacksPair(Handler handler, HandlerCallbacks callbacks) {
        this.handler = handler;
        this.callbacks = callbacks;
    }

}
