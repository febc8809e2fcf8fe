/*
 * Fetches a filter response for a URL through the data source's API and wraps the result in
 * NetworkState.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.market.model.FilterResponse

suspend fun fetchFilterCoroutine(
    dataSource: SearchDataSource,
    url: String
): NetworkState<FilterResponse> {
    return try {
        NetworkState.Success(dataSource.api.fetchFilterResponse(url) as FilterResponse, null, null)
    } catch (e: Throwable) {
        // Any throwable becomes Error. Its message is empty when the throwable has no localized
        // message.
        NetworkState.Error(null, e.localizedMessage ?: "", null)
    }
}
