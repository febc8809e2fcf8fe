/*
 * RunnableFuture that holds a DeferredTask wrapping a Callable and runs it when run is called. The
 * task reference is cleared after running or on completion. Cancel is forwarded to the task only
 * when wasInterrupted reports true.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture extends ExceptionCallback2 implements RunnableFuture {
    public volatile DeferredTask task;

    @Override
    public final String pendingToString() {
        DeferredTask deferredTask = this.task;
        if (deferredTask != null) {
            return CompatHelpers.concatThree("task=[", deferredTask.toString(), "]");
        }
        return super.pendingToString();
    }

    @Override
    public final void done() {
        if (wasInterrupted()) {
            DeferredTask deferredTask = this.task;
            if (deferredTask != null) {
                deferredTask.cancel();
            }
        }
        this.task = null;
    }

    @Override
    public final void run() {
        DeferredTask deferredTask = this.task;
        if (deferredTask != null) {
            deferredTask.run();
        }
        this.task = null;
    }

    public TaskFuture(Callable callable) {
        this.task = new DeferredCallableFuture(this, callable);
    }

    /**
     * With no callable, task stays null, so run does nothing and pendingToString falls back to the
     * superclass text.
     */
    public TaskFuture() {
    }
}
