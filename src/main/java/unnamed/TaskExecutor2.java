/*
 * Holds two shared, app-wide executors that are created once when the class loads: a scheduled
 * thread pool with eight core threads and the coroutine IO dispatcher. submitTask runs a Runnable
 * on the scheduled pool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class TaskExecutor2 {

    public static final ScheduledExecutorService scheduler;
    public static final CoroutineDispatcher dispatcher;

    static {
        // Executors.newScheduledThreadPool returns a ScheduledThreadPoolExecutor, a subclass of
        // ThreadPoolExecutor, which is why the cast in submitTask succeeds.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(8, new NamedThreadFactory("SlikeThread"));
        service.getClass();
        scheduler = service;
        Dispatchers holder = Dispatchers.INSTANCE;
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        ioDispatcher.getClass();
        dispatcher = ioDispatcher;
    }

    public static void submitTask(Runnable runnable) {
        ExecutorService scheduler2 = TaskExecutor2.scheduler;
        scheduler2.getClass();
        // The cast gives access to the pool statistics read on the next lines; the task itself
        // still goes through the plain ExecutorService.
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) scheduler2;
        threadPoolExecutor.getActiveCount();
        threadPoolExecutor.getPoolSize();
        threadPoolExecutor.getQueue().size();
        // The returned Future is not kept, so an exception thrown by the runnable stays inside
        // that Future and is not rethrown here.
        scheduler2.submit(runnable);
    }

}
