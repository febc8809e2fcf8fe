/*
 * Holds a finished result together with an optional cancellation handler, callback and cause.
 */
package unnamed

data class CompletedContinuation(
    val result: Any?,
    val cancelHandler: Any? = null,
    val onCancellation: ((Throwable) -> Unit)? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
