/*
 * Pairs a ktor byte write channel with a coroutine context and returns that context as its own
 * coroutine context. The context must not be null; the channel may be.
 */
package unnamed;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public final class ScopeContextHolder implements ContextProvider {
    public final io.ktor.utils.io.ByteWriteChannel scope;
    public final CoroutineContext context;

    public ScopeContextHolder(final io.ktor.utils.io.ByteWriteChannel scope, final CoroutineContext coroutineContext) {
        super();
        // A null context throws NullPointerException here, before either field is set.
        Objects.requireNonNull(coroutineContext);

        this.scope = scope;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
