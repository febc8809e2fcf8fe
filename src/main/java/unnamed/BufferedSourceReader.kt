/*
 * Exposes a buffered source as a channel whose bytes collect in an okio Buffer. resolve runs a
 * block in a named child context, then checks whether the buffer holds i bytes. fail cancels that
 * context, closes the source and records an IOException as the cause.
 */
package unnamed

import okio.Buffer

import java.io.IOException
import kotlin.coroutines.CoroutineContext

class BufferedSourceReader(
    private val source: BufferedSource,
    val coroutineContext: CoroutineContext
) : CoroutineContext3 {

    private var closeCause: CloseCause? = null
    override val handler = Buffer()

    private val job = CloseJob(coroutineContext[ObjectType.key] as JobHandle?)
    private val channelScope = coroutineContext + job + CoroutineNameElement("RawSourceChannel")

    override suspend fun resolve(i: Int): Boolean {
        if (closeCause != null) return true
        CoroutineLauncher.withContext(channelScope, SuspendBlock3(this, i, null, 8))
        return handler.size >= i
    }

    /**
     * Stays open after a failure until the buffered bytes have been used up.
     */
    override val isClosed: Boolean
        get() = closeCause != null && handler.exhausted()

    override val error: Throwable?
        get() = closeCause?.wrapCause(FailureWrapperFunction)

    override fun fail(e: Throwable) {
        // Later calls do nothing, so the first cause is the one kept.
        if (closeCause != null) return
        val closeException = FcmAnalyticsLogger.cancellationException(e.message ?: "Channel was cancelled", e)
        job.cancel(closeException)
        source.close()
        closeCause = CloseCause(IOException(e.message ?: "Channel was cancelled", e))
    }
}
