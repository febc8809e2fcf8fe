/*
 * Coroutine context element whose key is always the MonotonicFrameClock key, so it fills that slot
 * of a context. Implementers supply execute.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CoroutineContextElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return androidx.compose.runtime.MonotonicFrameClock.Key;
    }

    Object execute(Function1 function1, kotlin.coroutines.Continuation continuationHandle);
}
