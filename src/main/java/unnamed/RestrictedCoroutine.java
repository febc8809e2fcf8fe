/*
 * Base continuation for restricted suspension. The constructor fails through
 * ThrowHelper.throwIllegalArgument unless the parent continuation is null or uses
 * EmptyCoroutineContext, and getContext always returns EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends BaseContinuation {
    public RestrictedCoroutine(kotlin.coroutines.Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            ThrowHelper.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
