/*
 * Bundles a serial background executor, that same executor adapted into a coroutine dispatcher,
 * and a main-thread Handler with an Executor that posts to it.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorScheduler implements ExecutorDelegate {
  public final SerialExecutor executor;
  /**
   * Bound to the main looper, so it targets the main thread whichever thread builds this object.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final CoroutineDispatcher dispatcher;
  /** The main-thread executor: posts each task to mainHandler. */
  public final Executor retryTask = runnable -> this.mainHandler.post(runnable);

  public ExecutorScheduler(ExecutorService executorService) {
    SerialExecutor serialExecutor = new SerialExecutor(executorService, 0);
    this.executor = serialExecutor;
    // The dispatcher wraps the same SerialExecutor instance, so coroutine work and direct executor
    // tasks go through one executor.
    this.dispatcher = ExecutorsKt.from(serialExecutor);
  }
}
