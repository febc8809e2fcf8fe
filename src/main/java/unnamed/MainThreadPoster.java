/*
 * Posts runnables to the Android main thread through a process-wide lazy singleton. Both the
 * instance and its main-thread handler are created on first use with double-checked locking, so
 * concurrent callers share one of each.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadPoster extends ViewHolderBase {
    public static volatile MainThreadPoster instance;
    public static final DispatchExecutor ONE_MODE_EXECUTOR = new DispatchExecutor(1);
    public static final DispatchExecutor ZERO_MODE_EXECUTOR = new DispatchExecutor(0);
    public final MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();

    public final void post(Runnable runnable) {
        MainHandlerHolder holder = this.mainHandlerHolder;
        // create the main-thread handler lazily, once
        if (holder.mainHandler == null) {
            // The null check is repeated under the lock so two threads that both saw null create
            // only one handler.
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        // `instance` is volatile, so a thread that skips the lock still sees a fully constructed
        // object.
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }
}
