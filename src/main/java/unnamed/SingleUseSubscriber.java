/*
 * Base Observer that accepts one upstream subscription, kept in subscriptionRef, and can dispose
 * of it. Subclasses supply onNext; by default errors are printed and completion is ignored.
 * Disposal stores DisposableHelper's DISPOSED marker, which isDisposed tests for.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SingleUseSubscriber implements Observer<Object>, Disposable {
   public final AtomicReference subscriptionRef;

   @Override
   public final void onSubscribe(Disposable subscription) {
      Class type = this.getClass();
      AtomicReference ref;
      // Retry while the slot is still empty; a set slot means a second subscription.
      do {
         ref = this.subscriptionRef;
         // Only the first subscription is stored; a later one finds the slot taken and leaves the
         // loop.
         if (ref.compareAndSet((Object)null, subscription)) {
            return;
         }
      } while (ref.get() == null);

      subscription.dispose();
      // If cancel ran before any subscription, the slot already holds DISPOSED, so the incoming
      // subscription is disposed without an error. Any other occupant means a second subscribe,
      // which is reported through RxJavaPlugins.
      if (ref.get() != DisposableHelper.DISPOSED) {
         String name;
         ProtocolViolationException error = new ProtocolViolationException(CompatHelpers.concatFive("It is not allowed to subscribe with a(n) ", name = type.getName(), " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead."));
         RxJavaPlugins.onError((Throwable)error);
      }
   }

   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
   }

   @Override
   public void onComplete() {
   }

   public final void cancel() {
      DisposableHelper.dispose(this.subscriptionRef);
   }

   @Override
   public final void dispose() {
      cancel();
   }

   @Override
   public final boolean isDisposed() {
      return this.subscriptionRef.get() == DisposableHelper.DISPOSED;
   }

   public SingleUseSubscriber() {
      this.subscriptionRef = new AtomicReference();
   }
}
