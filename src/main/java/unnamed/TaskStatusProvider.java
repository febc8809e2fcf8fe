/*
 * Future whose pending description is the wrapped Task's toString, or an empty string when there
 * is none. It drops the Task reference once the future is done.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskStatusProvider extends com.google.common.util.concurrent.AbstractFuture {
    public Task task;

    @Override
    public final String pendingToString() {
        Task task = this.task;
        if (task != null) {
            return task.toString();
        }
        return "";
    }

    @Override
    public final void afterDone() {
        this.task = null;
    }
}
