/*
 * Continuation that, on resume, clears delegate and stores the whole Result, not the unwrapped
 * value, in result; its context is always EmptyCoroutineContext.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex

class SuspendContinuation29 : DefaultConstructorBase(), Continuation<Any?> {
        var lock: Mutex? = null
        var doneSignal: Unit? = null
        var delegate: Continuation<Any?>? = null
        var result: Any? = null

        override fun resumeWith(result: Result<Any?>) {
            this.delegate = null
            this.result = result
        }

        override val context: CoroutineContext
            get() = EmptyCoroutineContext

    }
