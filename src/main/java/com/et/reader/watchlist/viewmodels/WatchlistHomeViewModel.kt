/*
 * Loads the saved views for the watchlist home tab and keeps the request that drives the selected
 * view's stock list. loadWatchlistHomeTab posts the views, then seeds the request from the first
 * view through updateWatchlistScripRequest. That method fills in a missing duration from the id
 * stored by onDurationChanged. Duration and sort changes edit the current request in place and
 * fire a one-shot update event instead of reposting the request.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.et.reader.base.fold
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.screener.repository.ScripViewRepo
import com.et.reader.screener.repository.ScripViewRepoImpl
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import com.et.reader.scrip_view_component.uimodel.mapToWatchlistData
import com.et.reader.util.SingleLiveEvent
import com.et.reader.watchlist.models.WatchlistHomeRequestModel

import kotlinx.coroutines.launch

class WatchlistHomeViewModel : ViewModel() {
    private val scripViewRepo: ScripViewRepo = ScripViewRepoImpl()

    private val _showError = MutableLiveData<Exception?>()


    /**
     * Holds the request for the selected view; within this class it is assigned only in
     * updateWatchlistScripRequest.
     */
    var watchlistRequestData = MutableLiveData<WatchlistHomeRequestModel>()

    private val _isFullScreenLoading = MutableLiveData<Boolean>()

    private val _scripViewList = SingleLiveEvent<List<ScripViewUiModel>>()

    private val _scripViewUpdate = SingleLiveEvent<Boolean>()

    /**
     * Empty means no default duration has been chosen, and then updateWatchlistScripRequest leaves
     * a request's duration untouched.
     */
    private var durationId: String = ""


    fun getScripViewList(): LiveData<List<ScripViewUiModel>> {
        return _scripViewList
    }

    fun getScripViewUpdate(): LiveData<Boolean> {
        return _scripViewUpdate
    }

    val showError: LiveData<Exception?>
        get() = _showError

    fun getWatchlistScripRequest(): WatchlistHomeRequestModel? {
        return watchlistRequestData.value
    }

    fun isFullScreenLoading(): LiveData<Boolean> {
        return _isFullScreenLoading
    }

    fun loadWatchlistHomeTab(url: String, isRefresh: Boolean) {
        viewModelScope.launch {
            _isFullScreenLoading.postValue(true)
            val result = scripViewRepo.loadScripSelectedViews(
                url
            )
            result.fold(
                { scripViewItems ->
                    _showError.postValue(null)
                    _scripViewList.postValue(scripViewItems)
                    // Select the first view unless a refresh keeps an existing request
                    if (!isRefresh || watchlistRequestData.value == null) {
                        // An empty view list leaves the request unchanged.
                        if (scripViewItems.size > 0) {
                            updateWatchlistScripRequest(mapToWatchlistData(scripViewItems[0]))
                        }
                    }
                },
                { exception ->
                    _showError.postValue(exception)
                }
            )
            // This runs after either branch, so the loader is cleared on both success and failure.
            _isFullScreenLoading.postValue(false)
        }
    }

    /**
     * Stores the default duration id; updateWatchlistScripRequest gives it to a request that has
     * no duration of its own.
     */
    fun onDurationChanged(id: String) {
        durationId = id
    }

    fun updateDurationID(duration: DurationData) {
        // The request object is changed in place without reassigning value, so observers of
        // watchlistRequestData are not notified; _scripViewUpdate tells the screen to reload. With
        // no request present nothing changes, but the event still fires.
        watchlistRequestData.apply {
            value?.apply {
                this.duration = duration.id
            }
        }
        _scripViewUpdate.postValue(true)
    }

    fun updateSort(sortData: ScripSortData) {
        watchlistRequestData.apply {
            value?.apply {
                // Replaces any earlier sort with a single entry.
                this.sort = arrayListOf(sortData)
            }
        }
        _scripViewUpdate.postValue(true)
    }

    fun updateWatchlistScripRequest(requestUiModel: Any?) {
        // Any other type, including null, is ignored and the current request stays as it is.
        if (requestUiModel is WatchlistHomeRequestModel) {
            requestUiModel.apply {
                if (this.duration.isNullOrEmpty() && durationId.isNotEmpty()) {
                    this.duration = durationId
                }
            }
            watchlistRequestData.value = requestUiModel
        }
    }
}
