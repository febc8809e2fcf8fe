/*
 * Shared factory that builds a Handler on the given Looper and callback, then wraps it in
 * MessageQueueHandler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public final MessageQueueHandler createHandler(Looper looper, Handler.Callback callback) {
        return new MessageQueueHandler(new Handler(looper, callback));
    }
}
