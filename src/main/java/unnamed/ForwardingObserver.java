/*
 * Passes every Rx event from one upstream source to a downstream observer unchanged. It hands
 * itself to downstream as the Disposable, so disposal from downstream reaches upstream.
 * onSubscribe must run first, because it stores the upstream Disposable that dispose and
 * isDisposed rely on.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingObserver implements Observer<Object>, Disposable {

  // Final downstream observer field
  public final Observer downstream;

  // Mutable field that keeps the upstream disposable
  public Disposable upstream;

  public ForwardingObserver(Observer downstream) {
    this.downstream = downstream;
  }

  // Disposable implementation

  @Override
  public final void dispose() {
    upstream.dispose();
  }

  @Override
  public final boolean isDisposed() {
    return upstream.isDisposed();
  }

  // Observer implementation

  @Override
  public final void onSubscribe(Disposable d) {
    // validate refuses a null or second subscription, so downstream receives onSubscribe at most
    // once and the stored upstream is never replaced.
    if (DisposableHelper.validate(this.upstream, d)) {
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
