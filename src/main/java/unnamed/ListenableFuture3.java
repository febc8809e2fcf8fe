/*
 * A Future that can also register a Runnable to run on a given Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture3 extends Future {
    void addListener(Runnable runnable, Executor executor);
}
