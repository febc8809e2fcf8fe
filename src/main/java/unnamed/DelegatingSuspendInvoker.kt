package unnamed

import io.ktor.utils.io.ByteWriteChannel


class DelegatingSuspendInvoker(
    private val source: ByteWriteChannel,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The (channel, completion, kind) shape Java callers use; completion is unused. */
    constructor(source: ByteWriteChannel, completion: Any?, kind: Int) : this(source, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Kind 0 flushes and closes the channel (OutputStream.close); any other kind flushes it.
        when (kind) {
            0 -> { source.flush(); source.close(null) }
            else -> source.flush()
        }
    }
}
