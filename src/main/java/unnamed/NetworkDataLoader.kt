/*
 * Drives one watchlist load into the view model's live data. When offline it posts NoInternet and
 * stops; otherwise it posts Loading, then for a logged-in user with a lifecycle owner either
 * starts a UUID fetch or refreshes the watchlist, and finally, if a name is given, fetches the
 * watchlist and maps the network state onto a DataResponse. Every update goes through postValue,
 * so observers receive it asynchronously on the main thread. The UUID step and the fetch do not
 * depend on each other, and both can run in one call.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner


import com.et.networking.NetworkState
import com.et.reader.base.DataResponse
import com.et.reader.manager.WatchlistHelper
import com.et.reader.util.FetchUUID
import com.et.reader.watchlist.models.WatchlistResponse
import androidx.lifecycle.Observer
import com.et.reader.application.ETApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects
import com.et.reader.watchlist.viewmodels.WatchlistMainVM

class NetworkDataLoader(
    private val repository: WatchlistMainVM,
    private val observer: LifecycleOwner?,
    private val name: String?,
    private val category: String?
) {
    suspend fun run() {
        val liveData = repository._watchlistLiveData

        // Check network connectivity
        if (!AppUtilities.isNetworkConnected(ETApplication.getInstance())) {
            liveData.postValue(DataResponse.NoInternet())
            return
        }

        // If the observer and the name are both null, Loading is the last value posted by this
        // call.
        liveData.postValue(DataResponse.Loading())

        // Handle observer-based UUID loading
        if (observer != null) {
            if (AppUtilities.isUserLoggedIn()) {
                // A dirty cache starts a UUID fetch whose result goes to a StateObserver bound to
                // the view model. A clean cache refreshes the watchlist directly.
                if (WatchlistHelper.isCacheDirty()) {
                    FetchUUID.getInstance().getUuid(
                        observer,
                        StateObserver(repository, 13) as Observer<String?>
                    )
                } else {
                    repository.updateWatchlist()
                }
            }
        }

        // Perform background fetch
        if (name != null) {
            val result = repository.watchlistRepository.fetchWatchlist(name, category)

            when (result) {
                is NetworkState.Success<*> -> {
                    // requireNonNull throws NullPointerException when a success carries null data,
                    // so no Success is posted in that case.
                    liveData.postValue(DataResponse.Success(Objects.requireNonNull(result.data) as WatchlistResponse))
                }
                is NetworkState.Error -> {
                    liveData.postValue(DataResponse.Error(result.message))
                }
                is NetworkState.NoContent -> {
                    // NoContent reaches the UI as an Error carrying the localized no-data string.
                    // Loading and NoInternet from the fetch post nothing, so the earlier Loading
                    // value stays.
                    liveData.postValue(DataResponse.Error(
                        ETApplication.getInstance().getString(com.et.reader.activities.R.string.no_data_found)
                    ))
                }
                is NetworkState.Loading, is NetworkState.NoInternet -> {
                    // No action needed
                }
            }
        }
    }
}
