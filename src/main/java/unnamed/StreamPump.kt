/*
 * Moves bytes between a ByteSource and a sink that must at runtime be an ItemTextSource channel,
 * flushing after each batch. copyAll and writeBytes fill the channel's write buffer and then flush
 * it. finishWith either starts a flush-and-close without awaiting it, or cancels the channel with
 * the given cause. launchProducer creates a fresh channel, runs the handler on it in a launched
 * job and ties the job's completion back to the channel.
 */
package unnamed

import androidx.media3.exoplayer.source.chunk.ChunkSource

import java.io.EOFException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

object StreamPump {

    @JvmField
    val emptyContinuation = EmptyContinuation()

    /**
     * Each pass reads exactly the size the source's buffer reported at the start of that pass,
     * then flushes before checking exhaustion again.
     */
    suspend fun copyAll(sink: ChunkSource, source: ByteSource) {
        while (!source.isExhausted()) {
            // A sink that is not an ItemTextSource fails here with ClassCastException.
            val channel = sink as ItemTextSource
            val buffer = channel.writeBuffer()
            val byteCount: Long = source.getBuffer().size
            require(byteCount >= 0L) { "byteCount ($byteCount) < 0" }
            var remaining = byteCount

            while (remaining > 0L) {
                val read = source.readInto(buffer, remaining)
                // Example: with byteCount 10 and remaining 4 at end of input, the message reports
                // 6 bytes read.
                if (read == -1L) {
                    throw EOFException("Source exhausted before reading $byteCount bytes. Only ${byteCount - remaining} were read.")
                }
                remaining -= read
            }
            flushChannel(channel)
        }
    }

    suspend fun writeBytes(
        sink: ChunkSource,
        bufferArray: ByteArray,
        startIndex: Int, endIndex: Int
    ) {
        val channel = sink as ItemTextSource
        channel.writeBuffer().write(bufferArray, startIndex, endIndex)
        flushChannel(channel)
    }

    fun finishWith(sink: ChunkSource, cause: Throwable?) {
        if (cause == null) {
            // Starts flushing and closing without waiting for the result
            val flushAndClose: suspend () -> Unit = sink::flushAndClose
            // The coroutine is created with intrinsics and resumed directly, so finishWith returns
            // without suspending; failures while starting it go to reportDispatchFailure.
            val completion = emptyContinuation
            try {
                val coroutine = flushAndClose.createCoroutineUnintercepted(completion).intercepted()
                coroutine.resumeCancellably(Unit)
            } catch (e: Throwable) {
                reportDispatchFailure(completion, e)
            }
            return
        }
        (sink as ItemTextSource).cancel(cause)
    }

    fun launchProducer(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext, handler: suspend (ItemTextSource) -> Unit
    ): ConstantTeamAnnotationLoader {
        val channel = ItemTextSource(false)
        val job = scope.launchTask(context) { handler(channel) }
        // The completion callback receives the channel, so the channel learns when the producer
        // job ends.
        job.onCompletion(AdviceSubscriber(channel, 2))
        return ConstantTeamAnnotationLoader(channel, job)
    }
}
