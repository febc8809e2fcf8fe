package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class ExecutorScheduler implements ExecutorDelegate {
  public final SerialExecutor executor;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final CoroutineDispatcher dispatcher;
  public final SchedulerTask retryTask = new SchedulerTask(this, 1);

  public ExecutorScheduler(ExecutorService executorService) {
    // The same SerialExecutor instance is stored and used to build the dispatcher, so both route
    // work through one wrapper.
    SerialExecutor serialExecutor = new SerialExecutor(executorService, 0);
    this.executor = serialExecutor;
    this.dispatcher = Analytics3.asDispatcher(serialExecutor);
  }
}
