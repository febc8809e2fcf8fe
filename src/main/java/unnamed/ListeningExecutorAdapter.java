package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The ads SDK's listening executor: submit returns a ListenableFuture, and every task runs on the
 * wrapped executor. Shutdown calls reach the wrapped executor only when it is an ExecutorService;
 * a plain Executor (the main thread, the direct executor) is never shut down.
 */
public final class ListeningExecutorAdapter extends AbstractListeningExecutorService implements ClosableExecutorService {
    public final Executor executor;

    public ListeningExecutorAdapter(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    /**
     * Same as execute.
     */
    public final void runTask(Runnable runnable) {
        execute(runnable);
    }

    @Override
    public final void shutdown() {
        if (this.executor instanceof ExecutorService) {
            ((ExecutorService) this.executor).shutdown();
        }
    }

    @Override
    public final List<Runnable> shutdownNow() {
        if (this.executor instanceof ExecutorService) {
            return ((ExecutorService) this.executor).shutdownNow();
        }
        return java.util.Collections.emptyList();
    }

    @Override
    public final boolean isShutdown() {
        return (this.executor instanceof ExecutorService) && ((ExecutorService) this.executor).isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return (this.executor instanceof ExecutorService) && ((ExecutorService) this.executor).isTerminated();
    }

    /**
     * Same as shutdown.
     */
    @Override
    public final void close() {
        shutdown();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return (this.executor instanceof ExecutorService) && ((ExecutorService) this.executor).awaitTermination(timeout, unit);
    }
}
