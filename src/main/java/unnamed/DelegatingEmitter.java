package unnamed;

public final class DelegatingEmitter extends Delegate {
  public final Scheduler2 source;
  public final int flags;

  public DelegatingEmitter(StreamSource upstream, Scheduler2 s, int flags2) {
    super(upstream);
    source = s;
    flags = flags2;
  }

  @Override
  public final void subscribeActual(StreamObserver s) {
    Scheduler2 emitterScheduler = source;
    // A direct scheduler needs no worker, so the observer is passed on unwrapped.
    if (emitterScheduler instanceof DirectScheduler) {
      delegate.subscribe(s);
    } else {
      // Every subscription gets its own worker; flags are passed to ScheduledObserver unchanged.
      SchedulerWorker worker = emitterScheduler.createWorker();
      delegate.subscribe(new ScheduledObserver(s, worker, flags));
    }
  }
}
