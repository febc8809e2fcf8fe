/*
 * Publishes MainThread2.mainExecutor as a static HandlerExecutor that is read once, when the class
 * is initialized. A null executor makes the static initializer throw, so the class fails to load;
 * getScheduler reports null through ErrorHelper.nullPointer.
 */
package unnamed;

public abstract class MainThreadSchedulers {

  public static final HandlerExecutor SCHEDULER;
  public static HandlerExecutor getScheduler() {
    HandlerExecutor result = SCHEDULER;
    if (result != null) {
      return result;
    }

    ErrorHelper.nullPointer("scheduler == null");

    return null;
  }
  static {

    HandlerExecutor scheduler;

    try {
      scheduler = MainThread2.mainExecutor;
      if (scheduler == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }

    } catch (Throwable error) {
      FutureUtils.propagate(error);
      throw null;
    }
    SCHEDULER = scheduler;

  }
}
