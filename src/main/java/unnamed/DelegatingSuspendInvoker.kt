package unnamed

import androidx.media3.exoplayer.source.chunk.ChunkSource

class DelegatingSuspendInvoker(
    private val source: CoroutineElement,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        // Kind 0 loads; any other kind releases. Non-ChunkSource sources throw.
        when (kind) {
            0 -> (source as ChunkSource).loadChunk()
            else -> (source as ChunkSource).releaseChunk()
        }
    }
}
