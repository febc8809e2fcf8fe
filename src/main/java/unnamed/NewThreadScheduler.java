/*
 * RxJava Scheduler whose createWorker returns a new NewThreadWorker on every call, all built on
 * one shared RxThreadFactory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends io.reactivex.rxjava3.core.Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // Thread priority comes from the system property rx3.newthread-priority, defaults to 5 and
        // is clamped to 1..10, so 12 becomes 10 and 0 becomes 1.
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue())), false);
    }

    public NewThreadScheduler() {
        threadFactory = THREAD_FACTORY;
    }

    @Override
    public final io.reactivex.rxjava3.core.Scheduler.Worker createWorker() {
        return new io.reactivex.rxjava3.internal.schedulers.NewThreadWorker(this.threadFactory);
    }
}
