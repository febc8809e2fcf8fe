package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * describe() returns an empty string once onDone() has dropped the task.
 */
public final class TaskStatusProvider extends FutureNode {
    public Task task;

    @Override
    public final String describe() {
        Task task = this.task;
        if (task != null) {
            return task.toString();
        }
        return "";
    }

    @Override
    public final void onDone() {
        this.task = null;
    }
}
