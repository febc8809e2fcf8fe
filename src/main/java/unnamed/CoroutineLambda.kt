package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun runCoroutineLambda(
    block: suspend StateProducerScope.() -> Unit,
    channel: MutableState2,
    scope: CoroutineScope,
) {
    // Runs the producer with a scope bound to the state and the caller's context
    val producerScope = StateProducerScope(channel, scope.coroutineContext)
    // Returns only after the block has finished, including its suspensions.
    producerScope.block()
}
