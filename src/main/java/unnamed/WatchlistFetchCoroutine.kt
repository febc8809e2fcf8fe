/*
 * Calls fetchWatchlist on the service's api and maps the outcome. A response becomes Success, and
 * any thrown error becomes Error with its localized message or an empty string.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.watchlist.models.WatchlistResponse

suspend fun fetchWatchlistState(
    service: ArticleService,
    requestKey: String,
    requestValue: String): NetworkState<WatchlistResponse> =
    runCatching { (service.api as NetworkApi).fetchWatchlist(requestKey, requestValue) }
        .fold(onSuccess = {
            NetworkState.Success(it, null, null)
        }, onFailure = {
            NetworkState.Error(null, it.localizedMessage ?: "", null)
        })
