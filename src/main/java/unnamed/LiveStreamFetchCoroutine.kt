/*
 * Posts the live stream request and publishes a non-empty result to streamStatus, tagged with the
 * refresh flag. An empty or null result instead clears the result on the value already there.
 */
package unnamed

import com.et.reader.views.liveStream.LiveStreamDataResponse
import com.et.reader.views.liveStream.LiveStreamParams
import kotlin.coroutines.cancellation.CancellationException

suspend fun LiveStreamViewModel.fetchLiveStream(id: String, params: LiveStreamParams, useRefreshedURL: Boolean) {
    try {
        val response = HttpClientHolder.getApiService()
            .postLiveStream(id, params) as LiveStreamDataResponse
        if (response.result != null && !response.result!!.isEmpty()) {
            response.isRefreshed = useRefreshedURL
            streamStatus.value = response
        } else {
            (streamStatus.value as LiveStreamDataResponse?)?.result = null
        }
    } catch (t: Exception) {
        // Rethrowing cancellation lets the coroutine stop. Any other error is only printed and
        // leaves streamStatus as it was.
        if (t is CancellationException) throw t
        t.printStackTrace()
    }
}
