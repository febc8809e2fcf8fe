package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The receiver handed to a block started by CoroutineLauncher: the running coroutine's scope, seen
 * both as a kotlinx CoroutineScope and as a ContextProvider, since blocks cast it to either.
 */
public final class BlockScope implements CoroutineScope, ContextProvider {
    public final CoroutineContext context;

    public BlockScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
