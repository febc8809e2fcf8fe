package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * The lazily created main-thread handler MainThreadPoster posts through (the role of the private
 * handler state of androidx.arch DefaultTaskExecutor). mainHandler is created once under lock.
 */
public final class MainHandlerHolder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
    /**
     * Background (disk I/O) executor: four threads named "arch_disk_io_<n>", as the
     * DefaultTaskExecutor role keeps beside its main handler.
     */
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
        private final java.util.concurrent.atomic.AtomicInteger threadId = new java.util.concurrent.atomic.AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("arch_disk_io_" + threadId.getAndIncrement());
            return t;
        }
    });

    /**
     * An asynchronous handler (its messages are not held back by sync barriers) where the platform
     * offers one; a plain handler before API 28.
     */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
