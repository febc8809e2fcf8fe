package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Abstract coroutine dispatcher that can also be closed. Each subclass supplies the executor that
 * backs it.
 */
public abstract class ExecutorCloseable extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        kotlinx.coroutines.CoroutineDispatcher.Key.getClass();
    }

    public abstract Executor getBackgroundExecutor();
}
