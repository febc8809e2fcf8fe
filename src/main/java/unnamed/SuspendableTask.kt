package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendableTask : AbstractTask {
    @JvmField
    var finished : Boolean = false
    @JvmField
    var continuation: Continuation<Unit>? = null

    // Suspends the caller; once resumed, wakes the caller that was waiting before it.
    suspend fun runSuspending() {
        if (finished) {
            return
        }
        // Saved first because suspending overwrites continuation with this caller's.
        val prevCont: Continuation<Unit>? = continuation
        suspendCoroutine<Unit> { continuation ->
            this@SuspendableTask.continuation = continuation
        }
        // Runs only after this caller is resumed, releasing waiters in a chain.
        prevCont?.resume(Unit)
    }
}
