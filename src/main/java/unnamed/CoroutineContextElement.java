package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CoroutineContextElement extends CoroutineContext.Element {
    @Override
    default kotlin.coroutines.f getKey() {
        // All implementations share one key, so a coroutine context holds at most one such
        // element.
        return DurationDialogFactory.elementKey;
    }

    Object execute(Function1 function1, ContinuationHandle continuationHandle);
}
