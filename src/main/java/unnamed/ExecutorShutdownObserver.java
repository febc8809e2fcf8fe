/*
 * Forwards each onError and onNext callback to delegate, then shuts executor down in a finally
 * block, so the shutdown happens even when the delegate throws. After the first callback of either
 * kind the executor takes no new tasks, though tasks already queued still run.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends CoroutineScopeFactory {
    public final CoroutineScopeFactory delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(CoroutineScopeFactory coroutineScopeFactory, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = coroutineScopeFactory;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onNext(AppConfigManager appConfigManager) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onNext(appConfigManager);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
