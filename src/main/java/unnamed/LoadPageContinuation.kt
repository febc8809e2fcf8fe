/*
 * Loads page data for a station and page request, then publishes it into one of the view model's
 * two state holders, chosen by route.
 */
package unnamed

import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.primehome.model.PayloadRequestModel

class LoadPageContinuation(
    val receiver: ScreenViewModel,
    val stationId: String,
    val pageId: PayloadRequestModel,
    val activeRoute: Int
) {
    suspend fun invoke() {
        val data = receiver.eventChannel.loadPageData(
            stationId,
            pageId
        )
        // The cast throws if the loader returns anything other than a PageResponseModel, including
        // null.
        val response = data as PageResponseModel
        // Route 0 writes quaternaryState; any other value, such as 1 or -1, writes currentPrimary.
        when (activeRoute) {
            0 -> receiver.quaternaryState.value = response
            else -> receiver.currentPrimary.value = response
        }
    }
}
