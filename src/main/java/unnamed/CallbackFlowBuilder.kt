/*
 * Builds a channel-backed flow from a suspend block and checks, after the block returns, that its
 * send channel has been closed. If the channel is still open, collection fails with an
 * IllegalStateException instead of completing. withParams rebuilds the builder with the same block
 * and new context, capacity and overflow settings.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.ChannelFlowBuilder

import kotlin.coroutines.CoroutineContext

class CallbackFlowBuilder<T>(
        val block: suspend ApiScope<T>.() -> Unit,
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    override fun withParams(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BufferedChannelFlow<T> =
            CallbackFlowBuilder(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ApiScope<T>) {
        super.collectTo(scope)
        // Reached only when super.collectTo returns normally, so the check runs after the block
        // has finished.
        if (!scope.channel.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }
}
