/*
 * Wraps another HttpCall together with a callback executor, passing cancel, execute, request and
 * isExecuted straight to the wrapped call. Only enqueue differs: its callback goes through a
 * CallbackWrapper that also receives this call.
 */
package unnamed;

import okhttp3.internal.cache.CacheRequest;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class ExecutorCall implements HttpCall {
   public final Executor callbackExecutor;
   public final HttpCall delegate;

   public ExecutorCall(Executor executor, HttpCall httpcall) {
      super();
      this.callbackExecutor = executor;
      this.delegate = httpcall;
   }

   @Override
   public final void cancel() {
      this.delegate.cancel();
   }

   /**
    * The copy wraps the wrapped call's clone and reuses the same executor.
    */
   @Override
   public final HttpCall clone() {
      return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
   }

   @Override
   public final ApiResponse execute() throws IOException {
      return this.delegate.execute();
   }

   @Override
   public final CacheRequest request() {
      return this.delegate.request();
   }

   @Override
   public final void enqueue(FadeListener callback) {
      this.delegate.enqueue(new CallbackWrapper(this, callback, false, 6));
   }

   @Override
   public final boolean isExecuted() {
      return this.delegate.isExecuted();
   }
}
