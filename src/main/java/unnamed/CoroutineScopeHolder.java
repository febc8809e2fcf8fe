/*
 * Wraps a coroutine context so it can act as a scope and be closed in try-with-resources. Closing
 * it cancels that context with no cause.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeHolder
implements AutoCloseable,
ContextProvider {
    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        // getClass() throws NullPointerException for a null context before it is stored.
        coroutineContext.getClass();
        this.context = coroutineContext;
    }

    @Override
    public final void close() {
        CoroutineLauncher.cancel(this.context, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
