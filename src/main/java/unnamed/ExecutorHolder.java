/*
 * Holds one Executor in a final field, fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {

    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
