/*
 * Loads listing data for a URL and request model, and exposes the state through LiveData.
 * fetchListingData posts Loading at once, then posts the repository result when its coroutine
 * finishes.
 */
package com.et.reader.stockreport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.repository.StockReportPlusRepository
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class OverviewViewModel : ViewModel() {
    val repository: StockReportPlusRepository = StockReportPlusRepository()

    private var _listingDataResponse = SingleLiveEvent<DataResponse<ArrayList<OverviewResponseModel>>>()
    var listingDataResponse: LiveData<DataResponse<ArrayList<OverviewResponseModel>>> = _listingDataResponse
    /**
     * Each call launches its own coroutine, so overlapping calls race and the repository call that
     * returns last sets the final value.
     */
    fun fetchListingData(url: String, overviewRequestModel: OverviewRequestModel) {
        _listingDataResponse.value = DataResponse.Loading()
        // viewModelScope cancels the request when the ViewModel is cleared, so no result is posted
        // after that.
        viewModelScope.launch {
            val response = repository.fetchTabListingData(url, overviewRequestModel)
            _listingDataResponse.value = response
        }
    }
}
