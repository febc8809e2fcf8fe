package unnamed

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectIndexed
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/**
 * Body of a StreamingContent. Kind 16 (MoshiConverter): the value is a Flow, written as one JSON
 * array "[item,item,...]", each item through the converter's per-item adapter, flushed after each
 * item so items go out as they are collected.
 */
class ChannelTask(
    val charset: Charset,
    val converter: MoshiConverter,
    val value: Any?,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (ByteWriteChannel) -> Unit {

    override suspend fun invoke(channel: ByteWriteChannel) {
        channel.writeFully("[".toByteArray(charset))
        (value as Flow<*>).collectIndexed { index, item ->
            if (index > 0) {
                channel.writeFully(",".toByteArray(charset))
            }
            channel.writeFully(converter.toJson2(item).toByteArray(charset))
            channel.flush()
        }
        channel.writeFully("]".toByteArray(charset))
    }
}
