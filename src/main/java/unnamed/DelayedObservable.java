/*
 * Observable that starts a ZeroEmitter on the given scheduler after delaySeconds seconds. It hands
 * the emitter to the subscriber before scheduling, so the subscriber can dispose it early. It then
 * stores the scheduled task in the emitter so that disposing the emitter can cancel the task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable
        extends tx8 {
    public final long delaySeconds;
    public final Scheduler2 scheduler;

    public DelayedObservable(long delaySeconds, Scheduler2 scheduler) {
        this.delaySeconds = delaySeconds;
        this.scheduler = scheduler;
    }

    @Override
    public final void d(iz8 subscriber) {
        ZeroEmitter emitter = new ZeroEmitter(subscriber);
        // The subscriber gets the emitter first, so it may already be disposed when the task is
        // scheduled; the loop below handles that case.
        subscriber.e(emitter);
        ka3 task = scheduler.scheduleDelayed(emitter, delaySeconds, TimeUnit.SECONDS);
        // Retry while the slot is empty; dispose the task if the emitter was already disposed.
        while (!emitter.compareAndSet(null, task)) {
            if (emitter.get() == null) {
                continue;
            }
            if (emitter.get() == ua3.DISPOSED) {
                task.a();
            }
            break;
        }
    }
}
