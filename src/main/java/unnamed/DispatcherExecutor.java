/*
 * Adapts a coroutine dispatcher to the java.util.concurrent Executor interface. Each task goes to
 * the dispatcher when it reports that dispatch is needed for an empty context; otherwise the task
 * runs at once on the calling thread. toString shows the wrapped dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherExecutor implements Executor {

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherExecutor(kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        // The empty context carries no elements, so the choice rests only on the dispatcher's own
        // rule.
        if (coroutineDispatcher.isDispatchNeeded(emptyContext)) {
            coroutineDispatcher.dispatch(emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
