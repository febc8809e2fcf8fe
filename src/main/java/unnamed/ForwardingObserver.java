package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class ForwardingObserver implements EventObserver, DisposableHandle {

  // Final downstream observer field
  public final EventObserver downstream;

  // Mutable field that keeps the upstream disposable
  public DisposableHandle upstream;

  public ForwardingObserver(EventObserver downstream) {
    this.downstream = downstream;
  }

  // Disposable implementation

  @Override
  public final void dispose() {
    // upstream is null until onSubscribe accepts a handle, so dispose requires onSubscribe to have
    // run first.
    upstream.dispose();
  }

  // Observer implementation

  @Override
  public final void onSubscribe(DisposableHandle d) {
    // A handle rejected by validate is neither stored nor passed on. Downstream receives this
    // object, so its disposal reaches upstream.
    if (DisposableChecks.validate(this.upstream, d)) {
      this.upstream = d;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(Object t) {
    downstream.onNext(t);
  }

  @Override
  public final void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }
}
