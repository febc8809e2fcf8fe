package unnamed;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.internal.concurrent.TaskQueue;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine dispatcher built on a private TaskQueue. Off the main thread, or whenever the queue is
 * finished or not paused, a task is posted to the main immediate dispatcher wrapped together with
 * the queue. Only on the main thread, with the queue paused and not finished, is the task offered
 * to the queue and the queue drained at once.
 */
public final class SerialDispatcher extends CoroutineDispatcher {
    public final TaskQueue queue = new TaskQueue();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        TaskQueue taskQueue = this.queue;
        taskQueue.getClass();
        CoroutineDispatcher coroutineContext4 = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext3 = Dispatchers.getMain().getImmediate();
        // Example: a call from a background thread makes isDispatchNeeded true on the main
        // dispatcher, so the task is posted to main whatever the queue state.
        if (coroutineContext3.isDispatchNeeded(coroutineContext) || taskQueue.finished || !taskQueue.paused) {
            coroutineContext3.dispatch(coroutineContext, new DispatchRunnable4(14, taskQueue, runnable));
        } else if (taskQueue.queue.offer(runnable)) {
            taskQueue.drainQueue();
        } else {
            // Reached only when the queue refuses the offer; this throws IllegalStateException
            // with this message.
            ThrowHelper.throwIllegalStateMessage("cannot enqueue any more runnables");
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        CoroutineDispatcher coroutineContext4 = Dispatchers.getDefault();
        if (Dispatchers.getMain().getImmediate().isDispatchNeeded(coroutineContext)) {
            return true;
        }
        TaskQueue taskQueue = this.queue;
        // Equals paused and not finished: on the main thread dispatch is needed only in the case
        // where dispatch would enqueue.
        return !(taskQueue.finished || !taskQueue.paused);
    }
}
