/*
 * Contract for running a Function0 task within a coroutine scope, with a continuation that
 * receives the suspended result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface SuspendExecutor {
    Object execute(kotlinx.coroutines.CoroutineScope scope,
                   Function0 task,
                   TaskContinuation cont);
}
