package ai.welraro.android.sdk.sync;

import ai.welraro.android.sdk.WelraroException;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an SDK task off the calling thread and hands its result, or the error it threw, to the
 * listener on the main thread. The listener may be null when only the side effect matters.
 */
public final class AsyncExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private AsyncExecutor() {
    }

    public static <T> void execute(final Callable<T> task, final AsyncListener<T> listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.call();
                    if (listener != null) {
                        MAIN_HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(result);
                            }
                        });
                    }
                } catch (final Exception e) {
                    if (listener != null) {
                        MAIN_HANDLER.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onError(e instanceof WelraroException ? (WelraroException) e : new WelraroException(e));
                            }
                        });
                    }
                }
            }
        });
    }
}
