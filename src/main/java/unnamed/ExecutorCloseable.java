package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorCloseable extends CoroutineDispatcherBase implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcherBase.KEY.getClass();
    }

    /**
     * Subclasses must supply both this executor and the close behavior.
     */
    public abstract Executor getBackgroundExecutor();
}
