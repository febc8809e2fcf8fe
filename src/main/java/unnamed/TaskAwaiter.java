package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {

    /**
     * Single-thread executor on which {@link #awaitTask(Task)} registers
     * its task callback.
     *
     *  - Pool: fixed-size of 1 (core = max = 1).
     *  - Keep-alive: 0.
     *  - Queue: unbounded [LinkedBlockingQueue].
     *  - Rejection: [DiscardPolicy][ThreadPoolExecutor.DiscardPolicy] silently
     *  drops rejected tasks.
     *  - Wrapper: [Executors.unconfigurableExecutorService] so callers can't
     *  resize or reconfigure.
     *  - Shutdown hook: a JVM shutdown hook thread runs a [PriorityTask]
     *  built for this executor.
     */
    public static final ExecutorService continuationExecutor;

    static {
        // Step 1-2: atomic counter + named thread factory
        AtomicLong counter = new AtomicLong(1);
        NamedThreadFactory threadFactory = new NamedThreadFactory(counter, 0);

        // Step 3-5: handler, queue, and executor
        RejectedExecutionHandler rejectionHandler = new ThreadPoolExecutor.DiscardPolicy();
        // The queue is unbounded, so the pool never rejects work while running. DiscardPolicy
        // applies only after shutdown.
        LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
        // A core and maximum size of 1 runs callbacks one at a time, in submission order.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                workQueue,
                threadFactory,
                rejectionHandler
        );
        // Step 6: wrap to block reconfiguration
        ExecutorService unconfigured = Executors.unconfigurableExecutorService(threadPool);
        // Step 7: register shutdown hook
        Runtime runtime = Runtime.getRuntime();
        PriorityTask shutdownTask = new PriorityTask(unconfigured, 1);
        Thread shutdownThread = new Thread(shutdownTask, "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor");
        // The hook is registered once, at class initialization, and runs when the JVM starts an
        // orderly shutdown.
        runtime.addShutdownHook(shutdownThread);
        // Step 8: assign to the shared field
        continuationExecutor = unconfigured;
    }

    /**
     * Blocks the caller for a bounded wait and then inspects the task. It returns normally, throws
     * CancellationException or TimeoutException, or hands the task's result to ThrowHelper.
     */
    public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
        // Create a fresh latch with count 1
        CountDownLatch latch = new CountDownLatch(1);
        // Wrap the latch in a TaggedCallback tagged 27
        TaggedCallback listener = new TaggedCallback(latch, 27);
        // Register the callback on the continuation executor
        task.g(continuationExecutor, listener);
        // Choose a timeout based on whether we're on the main thread
        Looper mainLooper = Looper.getMainLooper();
        Looper currentLooper = Looper.myLooper();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // A thread without a Looper gets null from myLooper(), so it gets the 4000 ms wait. Only
        // the main thread gets 3000 ms.
        long timeMillis = (mainLooper == currentLooper) ? 3000L : 4000L;
        // The await result is not checked. The task checks below decide the outcome, in this fixed
        // order, and the first match ends the method.
        latch.await(timeMillis, unit);
        // Branch based on completion state
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.isComplete()) {
            // This TimeoutException carries no message.
            throw new TimeoutException();
        }
        ThrowHelper.throwIllegalStateCause(task.getException());
    }

}
