package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Accepts exactly one subscription. A second one is cancelled and reported as a protocol error.
 * Create a fresh instance for each source.
 */
public abstract class SingleUseSubscriber implements EventObserver, DisposableResource {
   public final AtomicReference subscriptionRef;

   @Override
   public final void onSubscribe(DisposableResource subscription) {
      Class type = this.getClass();
      AtomicReference ref;
      // Retry while the slot is still empty; a set slot means a second subscription.
      do {
         ref = this.subscriptionRef;
         if (ref.compareAndSet((Object)null, subscription)) {
            return;
         }
      } while (ref.get() == null);

      subscription.cancel();
      // A slot already holding DISPOSED means cancel() ran first. The new subscription is then
      // cancelled silently, without a report.
      if (ref.get() != DisposeUtil.DISPOSED) {
         String name;
         ProtocolError error = new ProtocolError(CompatHelpers.concatFive("It is not allowed to subscribe with a(n) ", name = type.getName(), " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead."));
         BitUtil.reportError((Throwable)error);
      }
   }

   @Override
   public void onError(Throwable e) {
      e.printStackTrace();
   }

   @Override
   public void onComplete() {
   }

   @Override
   public final void cancel() {
      DisposeUtil.disposeReference(this.subscriptionRef);
   }

   public SingleUseSubscriber() {
      this.subscriptionRef = new AtomicReference();
   }
}
