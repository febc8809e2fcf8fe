/*
 * FutureTask with an ordering for a priority queue: high-priority tasks come first, and tasks of
 * equal priority follow their creation sequence from the shared SessionCallback.taskCounter,
 * giving first-in, first-out order. Both constructors take the next sequence number and log an
 * error when it equals Long.MAX_VALUE. setException logs the failure with the task's message
 * through the scheduler's component logger, then completes the future exceptionally.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
  public final long sequence;
  public final boolean highPriority;

  public final SessionCallback scheduler;
  public final String errorMessage;

  public PrioritizedFutureTask(SessionCallback callback, Callable callable, boolean isHighPriority) {
    super(callable);
    this.scheduler = callback;

    this.sequence = SessionCallback.taskCounter.getAndIncrement();
    this.errorMessage = "Task exception on worker thread";
    this.highPriority = isHighPriority;
    // Only the exact value Long.MAX_VALUE is logged; the task is still created with it.
    if (sequence == Long.MAX_VALUE) {
      ServiceLogger logger = ((ComponentOwner) callback.component).logger;
      ComponentOwner.checkInitialized(logger);
      logger.error.log("Tasks index overflow");
    }
  }

  @Override
  public final int compareTo(Object obj) {
    PrioritizedFutureTask PrioritizedFutureTask = (PrioritizedFutureTask) obj;
    boolean isHighPriority = this.highPriority;
    // Priority decides before sequence: a high-priority task compared with a normal one gives -1,
    // and the reverse gives 1, whatever their sequence numbers.
    if (isHighPriority != PrioritizedFutureTask.highPriority) {
      return isHighPriority ? -1 : 1;
    }
    long ownSequence = this.sequence;
    long otherSequence = PrioritizedFutureTask.sequence;
    if (ownSequence < otherSequence) {
      return -1;
    }
    // Reached only when both sequences are equal, which tasks drawn from one counter do not
    // produce until it wraps around. The case is logged as a warning and the tasks compare as
    // equal.
    if (ownSequence <= otherSequence) {
      ServiceLogger logger = ((ComponentOwner) this.scheduler.component).logger;
      ComponentOwner.checkInitialized(logger);
      logger.warning.logValue("Two tasks share the same index. index", ownSequence);
      return 0;
    }
    return 1;
  }

  @Override
  public final void setException(Throwable th) {
    ServiceLogger logger = ((ComponentOwner) this.scheduler.component).logger;
    ComponentOwner.checkInitialized(logger);
    // Logs before delegating, so the failure is recorded even if nothing ever calls get on this
    // future.
    logger.error.logValue(this.errorMessage, th);
    super.setException(th);
  }

  public PrioritizedFutureTask(SessionCallback callback, Runnable runnable, boolean isHighPriority, String message) {
    // The Runnable form completes with a null result, and the caller supplies the log message that
    // setException uses in place of the fixed default.
    super(runnable, null);
    this.scheduler = callback;
    this.sequence = SessionCallback.taskCounter.getAndIncrement();
    this.errorMessage = message;
    this.highPriority = isHighPriority;
    if (sequence == Long.MAX_VALUE) {
      ServiceLogger logger = ((ComponentOwner) callback.component).logger;
      ComponentOwner.checkInitialized(logger);
      logger.error.log("Tasks index overflow");
    }
  }
}
