package unnamed

import io.ktor.utils.io.ByteWriteChannel as CoroutineElement


class DelegatingSuspendInvoker(
    private val source: CoroutineElement,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The (channel, completion, kind) shape Java callers use; completion is unused. */
    constructor(source: CoroutineElement, completion: Any?, kind: Int) : this(source, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Kind 0 flushes and closes the channel (OutputStream.close); any other kind flushes it.
        when (kind) {
            0 -> { source.flush(); source.close(null) }
            else -> source.flush()
        }
    }
}
