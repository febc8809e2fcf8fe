/*
 * Immutable pairing of any value with an Executor, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ValueWithExecutor {
    public final Object value;
    public final Executor executor;

    public ValueWithExecutor(Object obj, Executor executor2) {
        this.value = obj;
        this.executor = executor2;
    }
}
