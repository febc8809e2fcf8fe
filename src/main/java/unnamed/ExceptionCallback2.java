package unnamed;

/**
 * Receives the exception of a task that could not run (SafeExecutor reports a rejected task here).
 */
public interface ExceptionCallback2 {
    void onException(Exception e);
}
