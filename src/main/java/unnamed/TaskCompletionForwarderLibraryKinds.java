/*
 * TaskCompletionForwarderLibraryKinds: the kinds 0, 1, 2, 3 of TaskCompletionForwarder, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaskCompletionForwarder; not built (build/library-kinds.txt, README).
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Forwards a Task's completion to an executor when the task ends in the state that the
 * construction kind waits for. Kind is fixed by the constructor used: 0 for a TaskSuccessListener,
 * 1 for an OnCompleteListener, 2 for a FailureCallback, 3 for a SuccessCallback and 4 for a
 * continuation; the same object also acts as the success, failure and cancel callback that
 * completes a ContinuationTask.
 */
public final class TaskCompletionForwarderLibraryKinds implements TaskCompleteListener, SuccessCallback, FailureCallback, TaskSuccessListener {
    public final int kind;
    public final Object target;
    public final Executor executor;
    /**
     * A private monitor for kinds 0 to 3; for kind 4 this field holds the TaskContinuation
     * instead.
     */
    public final Object lock;

    public TaskCompletionForwarderLibraryKinds(Executor executor, TaskSuccessListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            case 0:
                if (!task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                    if (this.target == null) {
                        return;
                    }
                }
                this.executor.execute(new BackgroundTask3(this, 7));
                return;
            case 1:
                synchronized (this.lock) {
                    if (this.target == null) {
                        return;
                    }
                }
                this.executor.execute(new TaskDispatchRunnable(this, task, false, 13));
                return;
            case 2:
                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                synchronized (this.lock) {
                    if (this.target == null) {
                        return;
                    }
                }
                this.executor.execute(new TaskDispatchRunnable(this, task, false, 15));
                return;
            case 3:
                if (!task.isSuccessful()) {
                    return;
                }
                synchronized (this.lock) {
                    if (this.target == null) {
                        return;
                    }
                }
                this.executor.execute(new TaskDispatchRunnable(this, task, false, 16));
                return;
            default:
                this.executor.execute(new TaskDispatchRunnable(this, task, false, 18));
                return;
        }
    }

    @Override
    public void onCanceled() {
        ((ContinuationTask) target).setCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((ContinuationTask) target).setException(exception);
    }

    @Override
    public void onSuccess(Object obj) {
        ((ContinuationTask) target).setResult(obj);
    }

    public TaskCompletionForwarderLibraryKinds(Executor executor, FailureCallback listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public TaskCompletionForwarderLibraryKinds(Executor executor, SuccessCallback listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public TaskCompletionForwarderLibraryKinds(Executor executor, TaskContinuation continuation, ContinuationTask source) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = source;
    }

    public TaskCompletionForwarderLibraryKinds(Executor executor, OnCompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }
}
