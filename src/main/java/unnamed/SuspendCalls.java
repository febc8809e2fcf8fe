package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Suspend calls for hand-written coroutine state machines, which pass their own continuation and
 * compare the result with COROUTINE_SUSPENDED (Kotlin code cannot call a suspend function that
 * way, Java can).
 */
public final class SuspendCalls {

    private SuspendCalls() {
    }

    /** Runs the block in the given context and returns its result, or COROUTINE_SUSPENDED. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
