package in.slike.player.v3core.netkit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The player's background executor for small disk and bookkeeping jobs, run one at a time in
 * submission order on a daemon thread that ends when idle.
 */
public enum SlikeExecutorService {
    INSTANCE;

    private final ExecutorService executor;

    SlikeExecutorService() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, "slike-executor");
            t.setDaemon(true);
            return t;
        });
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }

    private ScheduledExecutorService scheduler;

    /**
     * Runs task repeatedly, first after initialDelayMs and then every periodMs, on a daemon
     * scheduler thread; cancel the returned future to stop it.
     */
    public synchronized ScheduledFuture<?> scheduleAt(Runnable task, long initialDelayMs, long periodMs) {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "slike-scheduler");
                t.setDaemon(true);
                return t;
            });
        }
        return scheduler.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
