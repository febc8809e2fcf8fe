/*
 * Holds two long values and a Scheduler2. On d it creates an IntervalEmitter for the subscriber,
 * hands it to the subscriber's e first, and then starts the schedule. A QueueScheduler is driven
 * by a fresh QueueWorker through scheduleRange; any other scheduler gets schedulePeriodically with
 * the same two values.
 */
package unnamed;

public final class TimeRangeBinder extends tx8 {
    public final long endTime;
    public final Scheduler2 sampler;
    public final long startTime;

    public TimeRangeBinder(long startTime, long endTime, Scheduler2 sampler) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sampler = sampler;
    }

    @Override
    public final void d(iz8 subscriber) {
        IntervalEmitter emitter = new IntervalEmitter(subscriber);
        subscriber.e(emitter);
        Scheduler2 scheduler2 = this.sampler;
        if (scheduler2 instanceof QueueScheduler) {
            TaskWorker worker = new QueueWorker();
            // The worker is passed to ua3.e with the emitter before scheduleRange starts it.
            ua3.e(emitter, worker);
            worker.scheduleRange(emitter, this.startTime, this.endTime);
            return;
        }
        ua3.e(emitter, scheduler2.schedulePeriodically(emitter, this.startTime, this.endTime));
    }
}
