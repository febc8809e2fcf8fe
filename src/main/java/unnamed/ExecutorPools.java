/*
 * Builds the shared thread pools once, in the static initializer: a default pool shaped by
 * configuration flags, a loader pool, a single-thread active-view pool, a scheduled executor, a
 * background executor and a direct executor. Each one except the scheduled executor is wrapped in
 * ExecutorWrapper, and all of them are published as static fields.
 */
package unnamed;


import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorPools {
    public static final ExecutorWrapper activeViewExecutor;
    public static final ExecutorWrapper backgroundExecutor;
    public static final ExecutorWrapper defaultExecutor;
    public static final ExecutorWrapper directExecutor;
    public static final ShutdownOnCloseExecutor scheduledExecutor;
    public static final ExecutorWrapper loaderExecutor;

    static {
        ThreadPoolExecutor threadPoolExecutor;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Object enabledFlag = AdConfigKeys.get(Flags.DEFAULT_POOL_ENABLED);
        // Falls back to the built-in pool when the enable flag is absent or false, or when the
        // size or core-timeout setting is missing. Each value is read again below, and a value of
        // the wrong type would fail the cast.
        if (enabledFlag == null || !((Boolean) AdConfigKeys.get(Flags.DEFAULT_POOL_ENABLED)).booleanValue() || AdConfigKeys.get(Flags.DEFAULT_POOL_SIZE) == null || AdConfigKeys.get(Flags.DEFAULT_POOL_CORE_TIMEOUT) == null) {
            // With a SynchronousQueue, each task is handed straight to a thread. A new thread
            // starts whenever none is idle, and threads beyond the 2 core threads exit after 10
            // seconds of idling.
            threadPoolExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, timeUnit, new SynchronousQueue(), new NamedThreadFactory("Default"));
        } else {
            int intValue = ((Integer) AdConfigKeys.get(Flags.DEFAULT_POOL_SIZE)).intValue();
            // Core and maximum size are both the configured size. Because the LinkedBlockingQueue
            // is unbounded, extra tasks wait in the queue instead of adding threads.
            ThreadPoolExecutor configuredPool = new ThreadPoolExecutor(intValue, ((Integer) AdConfigKeys.get(Flags.DEFAULT_POOL_SIZE)).intValue(), 10, timeUnit, new LinkedBlockingQueue(), new NamedThreadFactory("Default"));
            configuredPool.allowCoreThreadTimeOut(((Boolean) AdConfigKeys.get(Flags.DEFAULT_POOL_CORE_TIMEOUT)).booleanValue());
            threadPoolExecutor = configuredPool;
        }
        defaultExecutor = new ExecutorWrapper((Executor) threadPoolExecutor);
        ThreadPoolExecutor loaderPool = new ThreadPoolExecutor(5, 5, 10, timeUnit, new LinkedBlockingQueue(), new NamedThreadFactory("Loader"));
        // Lets even the 5 core threads exit after 10 idle seconds, so the pool holds no threads
        // when unused.
        loaderPool.allowCoreThreadTimeOut(true);
        loaderExecutor = new ExecutorWrapper((Executor) loaderPool);
        // A single thread with a queue runs active-view tasks one at a time in submission order.
        ThreadPoolExecutor activeViewPool = new ThreadPoolExecutor(1, 1, 10, timeUnit, new LinkedBlockingQueue(), new NamedThreadFactory("Activeview"));
        activeViewPool.allowCoreThreadTimeOut(true);
        activeViewExecutor = new ExecutorWrapper((Executor) activeViewPool);
        scheduledExecutor = new ShutdownOnCloseExecutor(3, new NamedThreadFactory("Schedule"));
        backgroundExecutor = new ExecutorWrapper(new BackgroundExecutor());
        directExecutor = new ExecutorWrapper(DirectExecutor.INSTANCE);
    }
}
