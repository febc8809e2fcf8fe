/*
 * One object plays two roles: its four constructor values are stored untyped and cast to different
 * types by each role. As an ExceptionCallback, onError fails the TaskCompletion if there is an
 * exception; otherwise it publishes the stored context, first waiting up to two seconds for a
 * background runnable when blocking is set. As a LayoutCreator, create builds a list with one
 * ItemLayout per spec position for one index, all sharing a single ItemCache and that index's
 * cumulative offset.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class LatchedCallback implements LayoutCreator, ExceptionCallback {
    public final Object task;
    public final Object listener;
    public final boolean blocking;
    public final Object context;

    /**
     * The third argument is stored as context and the fourth as blocking. Each role casts the same
     * fields differently, so an object built for one role and used in the other fails with
     * ClassCastException.
     */
    public LatchedCallback(
            Object task,
            Object listener,
            Object continuation,
            boolean successful
    ) {
        this.task = task;
        this.listener = listener;
        this.blocking = successful;
        this.context = continuation;
    }

    @Override
    public void onError(Exception exception) {
        RateLimiter task = (RateLimiter) this.task;
        TaskCompletion listener = (TaskCompletion) this.listener;
        CrashReportWithSessionId context = (CrashReportWithSessionId) this.context;

        if (exception != null) {
            listener.trySetError(exception);
            return;
        }

        if (blocking) {
            // Wait up to two seconds for the background runnable to count down the latch, then publish.
            final java.util.concurrent.CountDownLatch latch =
                    new java.util.concurrent.CountDownLatch(1);
            new Thread(new MultiTaskRunnable(11, task, latch)).start();
            ExecutorService executor = TaskAwaiter.continuationExecutor;
            boolean interrupted = false;
            try {
                // Two seconds, in nanoseconds.
                long remaining = 2_000_000_000L;
                long deadline = System.nanoTime() + remaining;
                for (;;) {
                    try {
                        // After an interrupt, the remaining time is recomputed from the fixed
                        // deadline, so repeated interrupts cannot stretch the total wait. Once the
                        // deadline has passed, the remainder is negative and await returns at
                        // once.
                        latch.await(remaining, java.util.concurrent.TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException ignored) {
                        interrupted = true;
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                // Restores the interrupt flag swallowed during the wait, so the caller still sees
                // it.
                if (interrupted) Thread.currentThread().interrupt();
            }
            // Publishes whether or not the latch reached zero, so a timeout still completes the
            // listener.
            listener.trySetResult(context);
        } else {
            // Publish the result immediately.
            listener.trySetResult(context);
        }
    }

    @Override
    public WrappedList create(int index, LayoutSpec spec, int[] src) {
        RetryClient task = (RetryClient) this.task;
        SettingsSnapshot snapshot = (SettingsSnapshot) this.listener;
        int[] cumulative = (int[]) this.context;

        task.getClass();
        ItemCache cache = new ItemCache(task, snapshot);
        // cumulative must have an entry at index. Example: with cumulative {0, 3, 7} and index 2,
        // every item gets base offset 7.
        int baseOffset = cumulative[index];

        ImmutableListBuilder2 b = ImmutableList2.builder();
        // src is read at the same positions, so it needs at least spec.length entries.
        for (int i = 0; i < spec.length; i++) {
            b.add(new ItemLayout(index, spec, i, snapshot, src[i],
                    this.blocking, cache, baseOffset));
        }
        return b.build();
    }
}
