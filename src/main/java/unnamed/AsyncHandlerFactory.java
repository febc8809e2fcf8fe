/*
 * Creates an Android Handler on the given looper whose messages are asynchronous, by delegating to
 * Handler.createAsync.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
