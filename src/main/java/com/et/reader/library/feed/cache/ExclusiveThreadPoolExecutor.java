/*
 * Runs submitted tasks on a thread pool but silently drops a runnable while an equal one is still
 * recorded in a synchronized set. execute records the runnable before handing it to the pool.
 * afterExecute removes the record once the task has run, and the uncaught exception handler that
 * beforeExecute installs on the worker thread also removes it. getRunnables hands out the live set
 * itself, so any code holding it changes which runnables count as pending.
 */
package com.et.reader.library.feed.cache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that ignores a runnable while the same instance is already queued or running.
 */
public class ExclusiveThreadPoolExecutor extends ThreadPoolExecutor {
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 20;
    private static final long KEEP_ALIVE_TIME = 1;

    private Set<Runnable> mSetRunnables = Collections.synchronizedSet(new HashSet<Runnable>());

    public ExclusiveThreadPoolExecutor() {
        // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads beyond the core
        // size only when the queue refuses an offer, so this pool runs at most CORE_POOL_SIZE (5)
        // threads.
        this(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public ExclusiveThreadPoolExecutor(BlockingQueue<Runnable> queue) {
        this(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS, queue);
    }

    public ExclusiveThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                       BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public void execute(Runnable command) {
        // Set.add returns false when an equal runnable is already recorded, so a duplicate is
        // dropped without being queued and without any exception.
        if (!mSetRunnables.add(command)) {
            return;
        }
        // Recorded before super.execute, and removed again if the pool rejects the command, so a
        // rejected command is never left marked as pending.
        try {
            super.execute(command);
        } catch (RejectedExecutionException e) {
            mSetRunnables.remove(command);
            throw e;
        }
    }

    @Override
    public void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // If the runnable is no longer recorded, for example because it was removed through
        // getRunnables, every record is cleared, and runnables still queued can then be submitted
        // again.
        if (!mSetRunnables.remove(runnable)) {
            mSetRunnables.clear();
        }
    }

    @Override
    public void beforeExecute(Thread t, final Runnable r) {
        super.beforeExecute(t, r);
        // The handler is replaced for each task the worker runs and captures that task, so it
        // removes the record of the task that was running when the thread died.
        t.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                getRunnables(ExclusiveThreadPoolExecutor.this).remove(r);
            }
        });
    }

    /**
     * Returns the backing set as a raw type, not a copy; adding to it blocks later submissions of
     * that runnable, and removing from it lets them through.
     */
    public static Set getRunnables(ExclusiveThreadPoolExecutor executor) {
        return executor.mSetRunnables;
    }


}
