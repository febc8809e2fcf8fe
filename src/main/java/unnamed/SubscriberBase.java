/*
 * Base for an Rx observer that sits between an upstream Disposable and a downstream
 * StreamObserver, passing itself downstream as the subscription. It forwards at most one terminal
 * event and routes later errors to the global RxJavaPlugins handler. Queue and disposal calls are
 * delegated to the upstream captured in onSubscribe.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public abstract class SubscriberBase implements StreamObserver, Countable {
   public final StreamObserver downstream;
   public Disposable upstream;
   public Countable queue;
   public boolean done;

   @Override
   public int getCount() {
      return 0;
   }

   public SubscriberBase(StreamObserver downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(Disposable d) {
      // validate accepts only the first subscription. An upstream that is also Countable is kept
      // as the queue used by isEmpty and clear.
      if (io.reactivex.internal.disposables.DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         if (d instanceof Countable) {
            this.queue = (Countable)d;
         }

         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public final void onComplete() {
      // The done flag ensures downstream sees exactly one terminal event, even if upstream signals
      // completion more than once.
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }
   }

   @Override
   public final void onError(Throwable t) {
      if (this.done) {
         // A terminal event already reached downstream, so this error goes to the global handler
         // rather than being dropped.
         io.reactivex.plugins.RxJavaPlugins.onError(t);
      } else {
         this.done = true;
         this.downstream.onError(t);
      }
   }

   @Override
   public final boolean offer(Object value) {
      // Offering values into this queue view is not supported; every call throws.
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final boolean isEmpty() {
      // Relies on an upstream that was Countable; for any other upstream, queue is still null
      // here.
      return this.queue.isEmpty();
   }

   @Override
   public final void clear() {
      this.queue.clear();
   }

   @Override
   public final void dispose() {
      this.upstream.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstream.isDisposed();
   }
}
