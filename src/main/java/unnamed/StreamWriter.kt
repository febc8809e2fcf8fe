/*
 * Copies a request body into an output stream, choosing the copy path by the body's type. The
 * stream is closed when the copy ends, whether it succeeds or throws.
 */
package unnamed

import org.apache.http.entity.mime.content.ByteArrayBody

import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

val SUPPORTED_METHODS = listOf(HttpMethod3.GET, HttpMethod3.HEAD)

/**
 * Writes [from] to the [OutputStream] [to] and closes the stream afterwards
 */
suspend fun writeTo(from: RawBody, to: OutputStream, callContext: CoroutineContext) {
    to.use { stream ->
        when (from) {
            is ByteArrayBody -> stream.write(from.toBytes())
            is ModelHolder<*> -> BenefitItemView.copyTo(from.getModel(), stream, Long.MAX_VALUE)
            is SerializableBase -> {
                // A writer coroutine writes the body into a channel, and the read side of that
                // channel is then copied to the stream.
                val byteReadChannel = ChannelWriters.writer(
                        CoroutineLauncherContext,
                        callContext
                ) { from.writeTo(channel) }.channel
                BenefitItemView.copyTo(byteReadChannel, stream, Long.MAX_VALUE)
            }
            is EmptyContent -> Unit
        }
    }
}
