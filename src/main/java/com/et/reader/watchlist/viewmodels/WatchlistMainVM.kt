/*
 * Loads the watchlist for a screen and keeps the cached watchlist items in step with it.
 * getWatchListData checks connectivity and posts Loading. It then lets syncOfflineDataAndInitApi
 * refresh the item list, first fetching follow preferences when the cache is dirty. After that it
 * fetches the watchlist from the given url and maps the NetworkState into a DataResponse. Results
 * go out on two streams: _watchlistLiveData carries the fetch state and watchlistData carries
 * WatchlistHelper's item list.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.manager.WatchlistHelper
import com.et.reader.manager.WatchlistItem
import com.et.reader.repository.FollowRepository
import com.et.reader.util.FetchUUID
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.WatchlistResponse
import com.et.reader.watchlist.repository.WatchlistRepository
import kotlinx.coroutines.launch

class WatchlistMainVM : BaseVM() {
    /**
     * Holds every state posted by getWatchListData; watchlistLiveData and getWatchlistLiveData
     * both hand out this same object.
     */
    val _watchlistLiveData = SingleLiveEvent<DataResponse<WatchlistResponse>>()
    /** The watchlist load state, as screens observe it. */
    val watchlistLiveData: SingleLiveEvent<DataResponse<WatchlistResponse>>
        get() = _watchlistLiveData
    /**
     * Receives a new copy of WatchlistHelper's items each time updateWatchlist runs;
     * getWatchListData posts nothing here for a logged-out user or a null lifecycleOwner.
     */
    val watchlistData = SingleLiveEvent<List<WatchlistItem>>()
    val followRepository = FollowRepository()
    val watchlistRepository = WatchlistRepository()


    /**
     * Posts the item list only for a logged-in user. With a dirty cache it waits for a UUID, then
     * fetches follow preferences and posts the list in its own coroutine. It returns before that
     * work ends, so the caller's watchlist fetch does not wait for it.
     */
    private suspend fun syncOfflineDataAndInitApi(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner == null) return
        if (Utils.isUserLoggedIn()) {
            if (WatchlistHelper.isCacheDirty()) {
                FetchUUID.getInstance().getUuid(lifecycleOwner, object : Observer<String?> {
                    override fun onChanged(t: String?) {
                        // fetchFollowPref asks getUuid again, which posts the UUID anew; like the
                        // other UUID observers, this one waits for the first non-empty UUID,
                        // leaves, and only then fetches.
                        if (!t.isNullOrEmpty()) {
                            FetchUUID.getInstance().getFetchUUIDResponse().removeObserver(this)
                            viewModelScope.launch {
                                followRepository.fetchFollowPref()
                                updateWatchlist()
                            }
                        }
                    }
                })
            } else {
                updateWatchlist()
            }
        }
    }

    fun getWatchListData(
        lifecycleOwner: LifecycleOwner?,
        url: String?,
        upd: String?,
    ) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                _watchlistLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }

            // Post loading & sync data first
            _watchlistLiveData.postValue(DataResponse.Loading())
            syncOfflineDataAndInitApi(lifecycleOwner)

            // A null url ends the coroutine here, after Loading and the sync have already run, so
            // no further state is posted.
            val result = watchlistRepository.fetchWatchlist(url ?: return@launch, upd)

            when (result) {
                is NetworkState.Loading -> { /* loading already posted */
                }

                is NetworkState.Success -> {
                    val clubbedResponse = result.data
                    _watchlistLiveData.postValue(DataResponse.Success(clubbedResponse!!))
                }

                is NetworkState.Error -> {
                    _watchlistLiveData.postValue(DataResponse.Error(result.message))
                }

                is NetworkState.NoContent -> {
                    // An empty response is shown as an error carrying the no-data message rather
                    // than as an empty success.
                    _watchlistLiveData.postValue(
                        DataResponse.Error(
                            ETApplication.getInstance()
                                .getString(R.string.no_data_found)
                        )
                    )
                }

                is NetworkState.NoInternet -> { /* already handled earlier */
                }
            }
        }
    }

    fun getWatchlistLiveData(): LiveData<DataResponse<WatchlistResponse>> {
        return _watchlistLiveData
    }

    fun updateWatchlist() {
        // Copying through an array hands observers a new list object instead of the helper's own
        // collection.
        val data = WatchlistHelper.getWatchListItems().toTypedArray().toList()
        watchlistData.postValue(data)
    }


}
