/*
 * Wraps FundService calls. The three suspend fetches run on appScope's context, which is IO plus
 * its own Job, and turn any throwable into ResultError with the message or an empty string. The
 * two callback methods launch the call in appScope or backgroundScope and report through
 * ResponseCallback.
 */
package unnamed

import unnamed.ResultSuccess
import com.et.reader.models.NotificationHubModel
import com.et.reader.models.SectionFeedItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoteDataRepository(i: Int) {
    val appScope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())
    val backgroundScope = tw.a(hx.a() + Dispatchers.IO)
    val service = com.et.networking.NetworkClient().createApiService(FundService::class.java)

    suspend fun fetchConfig(url: String) : UiResult {
        return try {
            // Catching Throwable also turns a cancellation into a ResultError instead of
            // rethrowing it.
            ResultSuccess(withContext(appScope.coroutineContext) { service.fetchConfig(url) })
        } catch (e: Throwable) {
            ResultError(e.message.orEmpty())
        }
    }

    suspend fun fetchSectionFeed(url: String) : UiResult {
        return try {
            ResultSuccess(withContext(appScope.coroutineContext) { service.fetchSectionFeed(url) })
        } catch (e: Throwable) {
            ResultError(e.message.orEmpty())
        }
    }

    suspend fun fetchNotificationHub(url: String) : UiResult {
        return try {
            ResultSuccess(withContext(appScope.coroutineContext) { service.fetchNotificationHub(url) })
        } catch (e: Throwable) {
            ResultError(e.message.orEmpty())
        }
    }

    fun requestWithCallback(url: String, callback: ResponseCallback) {
        appScope.launch {
            try {
                callback.onResponse(service.fetchConfig(url))
            } catch (e: Exception) {
                // The original exception is wrapped as the cause of a new Exception before it
                // reaches the callback.
                callback.onFailure(Exception(e))
            }
        }
    }

    fun requestWithCallbackInBackground(url: String, callback: ResponseCallback) {
        // Unlike requestWithCallback, this calls fetchNotificationHub and runs in backgroundScope,
        // which tw.a builds from hx.a() plus Dispatchers.IO.
        backgroundScope.launch {
            try {
                callback.onResponse(service.fetchNotificationHub(url))
            } catch (e: Exception) {
                callback.onFailure(Exception(e))
            }
        }
    }
}
