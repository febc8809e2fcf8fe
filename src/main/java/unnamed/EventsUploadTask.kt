/*
 * Uploads a queued event request on the IO dispatcher and reports a worker result. doWork runs
 * sendEvents, which takes the pending JSON from GrxRequestDataHolder and suspends until the
 * continuation given to UploadCallback or manager.d is resumed. If the work throws, the stack
 * trace is printed, manager.c(null) is called and success is still returned.
 */
package unnamed

import kotlinx.coroutines.CancelHandler

import com.seldelix.entity.tracker.GrxRequestDataHolder
import com.seldelix.gatewayimpl.utils.GrxBackgroundEventsWorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class EventsUploadTask(private val manager: GrxBackgroundEventsWorkManager) {

    suspend fun doWork(): WorkerResult {
        return try {
            withContext(Dispatchers.IO) { sendEvents() } as WorkerResult
        } catch (e: Exception) {
            e.printStackTrace()
            manager.c(null)
            WorkerResult.success()
        }
    }

    // Sends the pending request JSON and suspends until the manager resumes the continuation.
    private suspend fun sendEvents(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val holder = GrxRequestDataHolder
        val requestJson = holder.requestJson
        // The JSON is cleared before the send starts, so a later run does not pick up the same
        // JSON again, even if this send throws.
        holder.requestJson = null
        val inputData = manager.inputData
        // A missing or non-Int event_size counts as 0.
        val eventSize = (inputData.values["event_size"] as? Int) ?: 0
        val url = manager.inputData.getString("url")
        if (!requestJson.isNullOrEmpty() && !url.isNullOrEmpty()) {
            manager.e = EventRequestSender()
            try {
                EventRequestSender.send(manager.d, url, requestJson, eventSize, UploadCallback(2, manager, continuation))
            } catch (e: Exception) {
                manager.d(continuation, null)
                e.printStackTrace()
            }
        } else {
            manager.d(continuation, null)
        }
        continuation.invokeOnCancellation(CancelHandler(manager, 2))
    }
}
