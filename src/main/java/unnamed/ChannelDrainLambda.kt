package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Copies [inputChannel] into this scope's channel while the source is open, [context] is active
 * and the last read did not report the end. The source is closed afterwards.
 */
internal suspend fun ScopeContextHolder.drainChannel(
    inputChannel: BufferedByteSource,
    context: CoroutineContext,
    handler: HttpRequestData
) {
    inputChannel.use {
        var length = 0
        // Starting at 0 lets the first pass run; a negative length from read ends copying, and
        // each chunk is flushed.
        while (inputChannel.isOpen && context.isActive && length >= 0) {
            channel.write { buffer ->
                length = inputChannel.read(buffer, handler, context)
            }
            channel.flush()
        }
    }
}
