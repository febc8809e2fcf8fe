package unnamed;

/**
 * Failure callback of an asynchronous task; the argument is the task's exception.
 */
public interface TaskFailureListener {
    void onTaskFailure(Object obj);
}
