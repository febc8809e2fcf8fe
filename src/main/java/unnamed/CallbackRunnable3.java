/*
 * Runnable with two modes picked by kind. Kind 0 stores the callback as the future's pending
 * result and notifies it at once if the future is already ready. It then registers a kind 1 copy
 * as a listener, run through a ForegroundTask. Any other kind calls onError when the future's
 * outcome is an Outcome2.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {
   public final int kind;
   public final AsyncResultFuture target;
   public final ControllerCallback result;

   public CallbackRunnable3(AsyncResultFuture target, ControllerCallback result, int kind) {
      this.kind = kind;
      this.target = target;
      this.result = result;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         AsyncResultFuture future = this.target;
         ControllerCallback callback = this.result;
         future.pendingResult = callback;
         if (future.ready) {
            future.notifyResult(callback);
         }

         CallbackRunnable3 failureCheck = new CallbackRunnable3(future, callback, 1);
         ForegroundTask executor = new ForegroundTask(future, 0);
         future.addListener(failureCheck, executor);
         break;
      default:
         FailureAwareFuture failureAwareFuture = this.target;
         ControllerCallback resultCallback = this.result;
         if (failureAwareFuture.outcome instanceof Outcome2) {
            resultCallback.onError();
         }
      }

   }
}
