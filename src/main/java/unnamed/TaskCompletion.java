/*
 * Exposes a ContinuationTask that callers complete with a result or an exception. The wrapping
 * constructor registers a listener on the wrapped task through a ReferrerCallback built around
 * this object.
 */
package unnamed;

public class TaskCompletion {
    public final ContinuationTask task = new ContinuationTask();

    public TaskCompletion(TypedWrapper typedWrapper) {
        ReferrerCallback typedDelegate = new ReferrerCallback(this, 16);
        typedWrapper.getClass();
        ReferrerCallback listener = new ReferrerCallback(typedWrapper, typedDelegate);
        ((ContinuationTask) typedWrapper.value).addListener(onc.a, listener);
    }

    public final void setError(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(Object obj) {
        this.task.setResult(obj);
    }

    public final void trySetError(Exception exc) {
        ContinuationTask continuationTask = this.task;
        continuationTask.getClass();
        AppUtils.checkNotNullWithMessage(exc, "Exception must not be null");
        // Completion is checked and set under the task's lock, so a second attempt returns without
        // changing the task; listeners are flushed after the lock is released.
        synchronized (continuationTask.lock) {
            if (continuationTask.complete) {
                return;
            }
            continuationTask.complete = true;
            continuationTask.exception = exc;
        }
        continuationTask.listenerQueue.flush(continuationTask);
    }

    public final void trySetResult(Object obj) {
        this.task.trySetResult(obj);
    }

    /**
     * Leaves the task uncompleted with no listener attached.
     */
    public TaskCompletion() {
    }
}
