/*
 * Exposes the coroutine context that an implementer's work runs in.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextProvider {
    CoroutineContext getCoroutineContext();
}
