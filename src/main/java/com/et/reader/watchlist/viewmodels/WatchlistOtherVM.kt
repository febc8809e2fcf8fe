/*
 * Loads the paged watchlist of other assets and reloads it when the user changes duration or sort.
 * Each fetch sends watchlistRequestData and the stored pageSummary to WatchlistOtherRepo. On
 * success the returned page summary, request object and allowed sort fields replace the local
 * ones, so the server's echo of the request becomes the next request. updateDuration and
 * updateSort edit the request and restart from the first page through resetAndLoadData.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.corporateaction.model.DurationData
import com.et.reader.scrip_view_component.data.PageSummaryData
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import com.et.reader.watchlist.models.WatchlistHomeDetailData
import com.et.reader.watchlist.models.WatchlistHomeRequestModel
import com.et.reader.watchlist.repo.WatchlistOtherRepo
import kotlinx.coroutines.launch

class WatchlistOtherVM : BaseVM() {
    /**
     * Set only by updateDuration; read back when the server's request object comes without a
     * duration.
     */
    private lateinit var selectedDuration: DurationData
    private val _watchlistOtherLiveData =
        SingleLiveEvent<DataResponse<WatchlistHomeDetailData>>()
    var watchlistRequestData: WatchlistHomeRequestModel = WatchlistHomeRequestModel("OTHER_ASSETS")
    private val repo = WatchlistOtherRepo()
    private var pageSummary: PageSummaryData? = null
    var sortList = ArrayList<ScripSortData>()

    /**
     * Ignores anything that is not a WatchlistHomeRequestModel. E.g. if the user picked a duration
     * and the returned request has an empty duration, that id is copied in before the request
     * replaces watchlistRequestData.
     */
    private fun updateWatchlistScripRequest(requestUiModel: Any?) {
        if(requestUiModel is WatchlistHomeRequestModel) {
            if (requestUiModel.duration.isNullOrEmpty()) {
                if (::selectedDuration.isInitialized && selectedDuration.id.isNotEmpty()) {
                    requestUiModel.duration = selectedDuration.id
                }
            }
            watchlistRequestData = requestUiModel
        }
    }


    fun getOtherWatchlist(
        url: String,
        isFirstTime: Boolean = false
    ) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                _watchlistOtherLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            if (isFirstTime) {
                // Clearing the summary means the next request carries no page summary.
                pageSummary = null
                _watchlistOtherLiveData.postValue(DataResponse.Loading())
            }
            val result = repo.getOtherWatchlist(url, watchlistRequestData, pageSummary)

            if (result is DataResponse.Success) {
                pageSummary = result.data!!.pageSummary
                updateWatchlistScripRequest(result.data!!.requestObj.mapToUiModel())

                // Falls back to an empty list when the response lists no sort fields.
                sortList = result.data!!.allowSortFields ?: ArrayList()

            }
            _watchlistOtherLiveData.postValue(result)
        }
    }

    fun getWatchlistOtherLiveData(): LiveData<DataResponse<WatchlistHomeDetailData>> {
        return _watchlistOtherLiveData
    }


    fun resetAndLoadData(url: String) {
        getOtherWatchlist(url, true)
    }

    fun updateDuration(url: String, duration: DurationData) {
        selectedDuration = duration
        watchlistRequestData.duration = duration.id
        resetAndLoadData(url)
    }

    fun updateSort(url: String, sortData: ScripSortData) {
        // Replaces any earlier sort with this single field.
        watchlistRequestData.sort = arrayListOf(sortData)
        resetAndLoadData(url)
    }


}
