/*
 * Callable whose kind chooses among three tasks built from three stored objects. Kind 0 submits a
 * DispatchRunnable4 wrapping the task and listener to the host's executor and returns whatever
 * submit returns. Kind 1 and every other kind call UpdateTask's static methods with the stored
 * objects as arguments.
 */
package unnamed;

import in.dortarix.hypersdk.ota.ReleaseConfig;
import in.dortarix.hypersdk.ota.UpdateTask;
import in.dortarix.hypersdk.services.FileProviderService;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The parameter names fit only kind 0; other kinds store unrelated values in the same three
     * slots.
     */
    public TaskCallable(Object executor, Object callable, Object future, int wrappedSpecKey) {
        this.kind = wrappedSpecKey;
        this.first = executor;
        this.second = callable;
        this.third = future;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                TaskHost wrapper = (TaskHost) this.first;
                Callable task = (Callable) this.second;
                FilterListener unit = (FilterListener) this.third;
                return wrapper.executor.submit(new DispatchRunnable4(13, task, unit));
            case 1:
                return UpdateTask.a((UpdateTask) this.first, (FileProviderService.TempWriter) this.second, (ReleaseConfig.Split) this.third);
            default:
                return UpdateTask.b((FileProviderService.TempWriter) this.first, (String) this.second, (String) this.third);
        }
    }
}
