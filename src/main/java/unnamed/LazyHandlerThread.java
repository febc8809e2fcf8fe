/*
 * HandlerThread that builds its Handler lazily and reuses it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class LazyHandlerThread
extends HandlerThread {
    public Handler handler;

    public final Handler getHandler() {
        // The lock keeps concurrent first calls to one Handler; start the thread first so that
        // getLooper has a looper to return.
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }
        return handler;
    }

    public LazyHandlerThread(String string) {
        super(string);
    }
}
