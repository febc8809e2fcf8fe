package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A running interceptor chain over one subject. [value] is the call the chain runs for; [default]
 * is the subject as the chain has left it so far.
 */
abstract class FlowBase<T : Any>(val value: Any) {

    /** Coroutine context the chain runs in. */
    abstract val context: CoroutineContext

    abstract val default: T

    /** Starts the chain over with a new subject and returns the final subject. */
    abstract suspend fun transform(value: T): T

    /** Replaces the subject and goes on with the next interceptor. */
    abstract suspend fun writeTo(value: T): T

    /** Goes on with the next interceptor and returns the subject once the chain has finished. */
    abstract suspend fun readFrom(): T
}
