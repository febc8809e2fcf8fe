/*
 * Fetches prime widget, notification hub and section feeds through a NetworkApi service. The
 * suspend getters turn success into ApiSuccess and any thrown error into ApiError carrying its
 * message, or an empty string when there is none. The callback variants launch in one of two
 * scopes and report only successful responses.
 */
package unnamed

import com.et.reader.models.NotificationHubModel
import com.et.reader.models.SectionFeedItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Every mode builds the same scopes; both run on the IO dispatcher
class FeedRepository(mode: Int) {

    /**
     * With a plain Job, an uncaught child failure would cancel the whole scope; the launches below
     * catch errors inside runCatching.
     */
    val ioScope: CoroutineScope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())

    /**
     * SupervisorJob lets one child fail without cancelling its siblings.
     */
    val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val apiService: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java)

    suspend fun getWidgetFeed(url: String): ApiResult<PrimeWidgetResponse> =
        runCatching {
            // Using ioScope's context makes its Job the parent, so cancelling ioScope also cancels
            // this call.
            withContext(ioScope.coroutineContext) { apiService.fetchPrimeWidget(url, 10) }
        }.fold(
            onSuccess = { ApiSuccess(it) },
            onFailure = { ApiError(it.message ?: "") }
        )

    suspend fun getNotificationHubFeed(url: String): ApiResult<NotificationHubModel> =
        runCatching {
            withContext(ioScope.coroutineContext) { apiService.fetchNotificationHub(url) }
        }.fold(
            onSuccess = { ApiSuccess(it) },
            onFailure = { ApiError(it.message ?: "") }
        )

    suspend fun getSectionFeed(url: String): ApiResult<SectionFeedItems> =
        runCatching {
            withContext(ioScope.coroutineContext) { apiService.fetchSectionFeed(url) }
        }.fold(
            onSuccess = { ApiSuccess(it) },
            onFailure = { ApiError(it.message ?: "") }
        )

    /**
     * A failing request is dropped here and never reaches the callback.
     */
    fun getPrimeWidgetFeed(key: String, cg: BreakingNewsCallback) {
        ioScope.launch {
            runCatching { apiService.fetchPrimeWidget(key, 10) }
                .onSuccess { response -> cg.onWidgetResponse(response) }
        }
    }

    /**
     * Despite the name, this runs on the IO dispatcher; only the supervisor job differs from the
     * method above.
     */
    fun getPrimeWidgetFeedOnUi(key: String, cg: BreakingNewsCallback) {
        uiScope.launch {
            runCatching { apiService.fetchPrimeWidget(key, 10) }
                .onSuccess { response -> cg.onWidgetResponse(response) }
        }
    }
}
