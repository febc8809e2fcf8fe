/*
 * Singleton Executor that posts each runnable to a Handler on the main looper. Tasks therefore run
 * later on the main thread, in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        MainThreadExecutor.MAIN_HANDLER.post(runnable);
    }
}
