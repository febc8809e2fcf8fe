/*
 * Holds a coroutine Mutex that starts unlocked and an AtomicReference that starts at null.
 * runWithContext opens a coroutine scope that runs a SuspendTaskLambda2 built from the runner and
 * the given function.
 */
package unnamed;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class ConcurrentFlowRunner {
    public final Mutex dispatcher;
    public final AtomicReference pending;

    public ConcurrentFlowRunner() {
        this.pending = new AtomicReference<>(null);
        this.dispatcher = MutexKt.Mutex(false);
    }

    public static Object runWithContext(ConcurrentFlowRunner runner, Function1 function1, Continuation continuation2) {
        // The result is whatever coroutineScope returns for the caller's continuation.
        return CoroutineScopeKt.coroutineScope(new SuspendTaskLambda2(runner, function1, null, 2), continuation2);
    }
}
