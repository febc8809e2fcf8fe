package unnamed

import androidx.media3.common.util.Assertions
import android.net.http.HttpEngine
import org.apache.http.HttpRequest

/**
 * Interceptor limiting how many times a call may be sent. The previously sent call
 * is cancelled before each new send.
 */
public class SendLimitInterceptor(

    /** Client whose send pipeline executes the calls. */
    val pipeline: HttpEngine,
) : Interceptor {
    /** Count of calls sent. */
    var sendCount: Int = 0

    /** Last call sent. */
    var lastOne: HttpRequest? = null

    /**
     * Cancels the previous call, then sends, allowing at most LIMIT sends per instance. sendCount
     * is never reset, so this instance rejects every later send.
     */
    override suspend fun handle(
        request: RequestBuilder3,
    ): Any? {
        // This runs before the limit check, so a send rejected for the limit still cancels the
        // prior call.
        lastOne?.let { AnalyticsTracker.cancel(it, null) }

        if (sendCount >= LIMIT) {
            throw ClientStateException(
                "Max send count $LIMIT exceeded. Consider increasing the property maxSendCount " +
                        "if more is required.",
                9,
            )
        }

        // The count rises before execute, so a send that throws still uses up one of the 20.
        sendCount++
        val sent = pipeline.sendPipeline.execute(request, request.transformation)

        // Only an HttpRequest result is kept as lastOne. Any other result goes to Assertions.fail.
        val call = sent as? HttpRequest
        if (call != null) {
            lastOne = call
            return call
        }

        Assertions.fail(sent, "Failed to execute send pipeline. Expected [HttpClientCall], but received ")
        return null
    }

    private companion object {
        private const val LIMIT = 20
    }
}
