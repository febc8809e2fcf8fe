package unnamed

import io.ktor.utils.io.ByteWriteChannel

/**
 * Outgoing body whose bytes are produced by a suspend body writing straight into the output
 * channel (length unknown), e.g. a Flow serialised item by item.
 */
class StreamingContent(
    val body: suspend (ByteWriteChannel) -> Unit,
    private val type: MediaType3
) : SerializableBase() {

    override fun contentType(): MediaType3 = type

    suspend fun writeTo(channel: ByteWriteChannel) {
        body(channel)
    }
}
