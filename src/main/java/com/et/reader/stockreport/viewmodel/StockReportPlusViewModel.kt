/*
 * Loads tab data and the home tab listing into two separate LiveData streams. fetchTabData checks
 * connectivity first. getStockReportTabs posts Loading, then the repository result. resetLiveData
 * swaps the home stream for a new event, so observers must subscribe again afterwards.
 */
package com.et.reader.stockreport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.repository.StockReportPlusRepository
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class StockReportPlusViewModel : ViewModel() {
    val repository: StockReportPlusRepository = StockReportPlusRepository()

    private var _tabDataResponse = SingleLiveEvent<DataResponse<StockTabDataModel>>()
    var tabDataResponse: LiveData<DataResponse<StockTabDataModel>> = _tabDataResponse

    private var _homeTabDataResponse = SingleLiveEvent<DataResponse<ArrayList<OverviewResponseModel>>>()
    var homeTabDataResponse: LiveData<DataResponse<ArrayList<OverviewResponseModel>>> = _homeTabDataResponse

    /**
     * Offline, Error(null) is posted immediately and the repository is never called. Otherwise
     * Loading comes first, then the result.
     */
    fun fetchTabData(url: String, isNetworkConnected: Boolean) {
        if (isNetworkConnected) {
            _tabDataResponse.value = DataResponse.Loading()
            viewModelScope.launch {
                val response = repository.fetchTabData(url)
                _tabDataResponse.value = response
            }
        } else {
            _tabDataResponse.value = DataResponse.Error(null)
        }
    }

    fun getStockReportTabs(url: String, overviewRequestModel: OverviewRequestModel) {
        // Loading goes to the current event before the coroutine starts, and unlike fetchTabData
        // there is no connectivity check.
        _homeTabDataResponse.value = DataResponse.Loading()
        viewModelScope.launch {
            // The target event is taken before the request, so a later resetLiveData() does not receive this result
            _homeTabDataResponse.value = repository.getStockReportTabs(url, overviewRequestModel)
        }
    }

    /**
     * Both fields are replaced, so observers of the old homeTabDataResponse stop receiving updates
     * and must read and observe the property again. tabDataResponse is left untouched.
     */
    fun resetLiveData() {
        _homeTabDataResponse = SingleLiveEvent()
        homeTabDataResponse = _homeTabDataResponse
    }
}
