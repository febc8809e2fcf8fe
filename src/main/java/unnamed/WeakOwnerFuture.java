/*
 * Implements a ListenableFuture that passes listeners, waiting, status and toString to a
 * CompleterFutureDescription built over itself. It keeps only a weak reference to the
 * FutureCompleter that created it. Whether cancel succeeds is decided by the delegate. On success,
 * a completer that is still reachable has its tag and completer cleared and its own future set to
 * null.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;


import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakOwnerFuture implements ListenableFuture {
   public final CompleterFutureDescription delegate;
   public final WeakReference owner;

   public WeakOwnerFuture(FutureCompleter completer) {
      this.delegate = new CompleterFutureDescription(this);
      // The reference is weak, so this future alone does not keep the completer alive; once the
      // completer is collected, cancel skips the cleanup.
      this.owner = new WeakReference<>(completer);
   }

   @Override
   public final void addListener(Runnable runnable, Executor executor) {
      this.delegate.addListener(runnable, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      FutureCompleter completer = (FutureCompleter)this.owner.get();
      // Cleanup runs only after the delegate reports a successful cancel, so a failed cancel
      // leaves the completer untouched.
      boolean cancelled = this.delegate.cancel(mayInterrupt);
      if(cancelled) {
         if(completer != null) {
            completer.tag = null;
            completer.completer = null;
            completer.future.set((Object)null);
         }
      }

      return cancelled;
   }

   @Override
   public final Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, java.util.concurrent.ExecutionException {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      // The delegate answers from its stored value's type (a cancellation marker).
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }
}
