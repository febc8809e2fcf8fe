/*
 * Singleton factory that wraps a new Handler, bound to the given Looper and callback, in a
 * HandlerMessenger.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory2 {
    public final HandlerMessenger createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }

    public static final HandlerFactory2 INSTANCE = new HandlerFactory2();
}
