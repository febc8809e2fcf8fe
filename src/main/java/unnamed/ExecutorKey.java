/*
 * Key that pairs a priority with an executor. Equality and hashing use only the priority's object
 * identity, so two keys with the same priority object match whatever their executors.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final SizeReceiver priority;
    public final Executor executor;

    public ExecutorKey(SizeReceiver taskPriority, Executor executor) {
        this.priority = taskPriority;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        return this.priority == ((ExecutorKey) obj).priority;
    }

    @Override
    public final int hashCode() {
        return this.priority.hashCode();
    }
}
