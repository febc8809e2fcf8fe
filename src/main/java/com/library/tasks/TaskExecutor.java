package com.library.tasks;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs background tasks on a small pool of threads, taking them from the given queue in the
 * queue's own order (so a queue that inserts at its head runs the newest task first).
 */
public class TaskExecutor extends ThreadPoolExecutor {

    private static final int POOL_SIZE = 3;
    private static final long KEEP_ALIVE_SECONDS = 10L;

    public TaskExecutor(BlockingQueue<Runnable> queue) {
        super(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, queue);
        allowCoreThreadTimeOut(true);
    }
}
