/*
 * Produces an asynchronous signal result, reported as signal type 11, from a Play services Task,
 * with every branch gated by AdConfigKeys flags. The constructor creates a private SignalClient
 * only when the shared-client flag is off. produceSignal then takes its Task either from that
 * client or from the shared ViewFinder task, which it reads under ViewFinder.LOCK. When the
 * feature is off or no task exists, it returns an already-completed SignalResult(null, -1, 0)
 * instead of failing. On the task-result path, the future can be bounded by a configured timeout
 * on the scheduler, and exceptions are mapped by FallbackFunction on the callback executor.
 */
package unnamed;

import com.google.android.gms.common.internal.CallbackExecutor;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdSignalProvider implements SignalSource {
   public final AdRequestContext requestContext;
   public final ScheduledExecutorService scheduler;
   public final Context context;
   public final CallbackExecutor callbackExecutor;
   public SignalClient client;

   public AdSignalProvider(Context context, AdRequestContext requestContext, ScheduledExecutorService scheduler, CallbackExecutor callbackExecutor) {
      AdFlag useSharedClient = AdFlags.USE_SHARED_CLIENT;
      // With the shared client enabled, client stays null and produceSignal takes its Task from
      // ViewFinder instead.
      if (!(Boolean) AdConfigKeys.get(useSharedClient)) {
        this.client = new SignalClient(context);
      }

      this.context = context;
      this.requestContext = requestContext;
      this.scheduler = scheduler;
      this.callbackExecutor = callbackExecutor;
   }

   @Override
   public final int getSignalType() {
     return 11;
   }

   @Override
   public final FutureValue produceSignal() {
      // The signal runs only when the enabled flag is true and the disabled flag is false;
      // otherwise the placeholder result at the end is returned.
      if ((Boolean) AdConfigKeys.get(AdFlags.SIGNAL_ENABLED) && !(Boolean) AdConfigKeys.get(AdFlags.SIGNAL_DISABLED)) {
         if (!(Boolean) AdConfigKeys.get(AdFlags.USE_TASK_RESULT)) {
            // client is null when the constructor saw the shared-client flag on, so this path
            // falls back to the placeholder result.
            if (this.client == null) {
               return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult(null, -1, 0));
            }
            // The direct executor runs the async transform on whichever thread completes the Task.
            return FutureUtils.transformAsync(TaskFutures.fromTask(this.client.getTask()), new AsyncResultFunction(12), ExecutorPools.directExecutor);
         } else {
            Task task;
            if ((Boolean) AdConfigKeys.get(AdFlags.USE_SHARED_CLIENT)) {
               // ViewFinder is initialised before its task is read, and the read happens under its
               // lock so a concurrent update is not seen half-done.
               ViewFinder.initialize(this.context, false);
               synchronized(ViewFinder.LOCK){
                  task = ViewFinder.task;
               }
            } else {
               task = this.client.getTask();
            }

            // A missing task gives the same placeholder result as a disabled feature.
            if (task == null) {
               return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult(null, -1, 0));
            }
            FutureValue future = FutureUtils.transform(TaskFutures.fromTask(task), new ResultFunction(18), ExecutorPools.directExecutor);
            // The timeout is read in milliseconds from config and scheduled on this.scheduler;
            // without the flag the future waits as long as the Task does.
            if ((Boolean) AdConfigKeys.get(AdFlags.TIMEOUT_ENABLED)) {
               long timeoutMillis = (Long) AdConfigKeys.get(AdFlags.TIMEOUT_MILLIS);
               future = FutureUtils.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, this.scheduler);
            }
            // Catching Exception covers both Task failures and the timeout, so callers receive the
            // fallback value instead of a failed future.
            return FutureUtils.catching(future, Exception.class, new FallbackFunction(this, 5), this.callbackExecutor);
         }
      } else {
         return com.google.common.util.concurrent.Futures.immediateFuture(new SignalResult(null, -1, 0));
      }
   }
}
