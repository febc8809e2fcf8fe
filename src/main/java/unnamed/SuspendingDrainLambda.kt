/*
 * Copies everything from a source channel into an in-memory okio Buffer while mirroring each chunk
 * to the scope's output channel, then hands the collected bytes to the sink's deferred. However
 * drain ends, normally or by a throwable, the deferred is completed before drain returns or
 * rethrows.
 */
package unnamed

import okio.Buffer

internal class SuspendingDrainLambda(
    private val source: ServiceHolder4,
    private val sink: ResultHolder,
) {
    suspend fun drain(scope: ScopeContextHolder) {
        val buffer = Buffer()
        try {
            while (!source.channel.isClosedForReading()) {
                // Suspends until at least one byte arrives, so each read takes a non-empty chunk
                // of everything available.
                if (availableBytes(source.channel) == 0) {
                    source.channel.awaitBytes(1)
                }
                val chunk: ByteSource2 = readChunk(source.channel, availableBytes(source.channel))
                // Forwarding to the writer is best effort; the chunk is always kept in the buffer.
                try {
                    if (!(scope.channel as BufferedOutputChannel).isClosedForWriting()) {
                        writeChunk(scope.channel, chunk.peek())
                        (scope.channel as BufferedOutputChannel).flush()
                    }
                } catch (ignored: Exception) {
                }
                buffer.writeAll(chunk)
            }
            // A source closed with a failure cause is rethrown here, so the deferred fails rather
            // than completing with partial bytes.
            source.channel.failureCause()?.let { throw it }
            sink.deferred.complete(readBytes(buffer, -1))
        } catch (t: Throwable) {
            // Failing the deferred before rethrowing lets whoever awaits the sink see the error as
            // well as the caller.
            sink.deferred.completeExceptionally(t)
            throw t
        }
    }
}
