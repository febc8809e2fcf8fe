/*
 * Listener adapter whose kind field records which constructor built it: 0 for a
 * TaskSuccessListener, 1 for an OnCompleteListener, 2 for a FailureCallback, 3 for a
 * SuccessCallback, 4 for a continuation. onComplete posts the task to the executor for every kind.
 * onSuccess, onFailure and onCanceled cast target to ContinuationTask and settle it directly, so
 * they need the kind 4 constructor. That constructor stores the continuation in lock instead of a
 * fresh object.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionForwarder implements TaskCompleteListener, SuccessCallback, FailureCallback, TaskSuccessListener {
    public final int kind;
    public final Object target;
    public final Executor executor;
    public final Object lock;

    public TaskCompletionForwarder(Executor executor, TaskSuccessListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            default:
                // The switch has only a default branch, so every kind dispatches the completed
                // task through the executor rather than on the calling thread.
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

    public TaskCompletionForwarder(Executor executor, FailureCallback listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public TaskCompletionForwarder(Executor executor, SuccessCallback listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public TaskCompletionForwarder(Executor executor, TaskContinuation continuation, ContinuationTask source) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = source;
    }

    public TaskCompletionForwarder(Executor executor, OnCompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }
}
