/*
 * Pages through a filtered, sorted report list and separately loads tab data. setInitialRequest
 * builds the shared requestData. updateFilter and updateSort edit it and reset it to page 1.
 * fetchSRPlusList then sends it with a page number to the url field, which must be set before
 * fetching. Tab data uses its own url argument, and when offline it reports an error without
 * making a request.
 */
package com.et.reader.stockreport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.scrip_view_component.data.ScripSortData
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.repository.StockReportPlusRepository
import com.et.reader.stockreport.models.request.StockReportListRequest
import com.et.reader.stockreport.models.response.StockReportListResponse
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class StockReportDetailViewModel: ViewModel() {
    val repository = StockReportPlusRepository()
    /**
     * setInitialRequest must run before any method that touches this field, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestData: StockReportListRequest

    private var _listResponse = SingleLiveEvent<DataResponse<StockReportListResponse>>()
    var listResponse: LiveData<DataResponse<StockReportListResponse>> = _listResponse

    private var _srPlusResponse = SingleLiveEvent<DataResponse<StockTabDataModel>>()
    var srPlusResponse: LiveData<DataResponse<StockTabDataModel>> = _srPlusResponse
    var url: String = ""

    fun fetchSRPlusList(pageNo: Int, totalPages: Int) {

        // Pages past the end are ignored silently: pageNo 3 with totalPages 2 posts nothing.
        if (pageNo <= totalPages) {

            // Only the first page posts Loading, so later pages deliver results with no loading
            // state in between.
            if (pageNo == 1)
                _listResponse.value = DataResponse.Loading()

            viewModelScope.launch {
                requestData.pageno = pageNo
                val response = repository.fetchListingDetailData(url, requestData)
                _listResponse.value = response
            }
        }
    }

    fun fetchTabData(url: String, isNetworkConnected: Boolean) {
        if (isNetworkConnected) {
            _srPlusResponse.value = DataResponse.Loading()
            viewModelScope.launch {
                val response = repository.fetchTabData(url)
                _srPlusResponse.value = response
            }
        } else {
            // Offline, no request is made and Error(null) is posted at once, with no Loading
            // first.
            _srPlusResponse.value = DataResponse.Error(null)
        }
    }

    fun resetPageNo() {
        requestData.pageno = 1
    }

    fun setInitialRequest(
        id: Int,
        filterValueList: Int
    ) {
        requestData = StockReportListRequest(1, 20, "web", id, filterType = "index")
        // A filterValueList of 0 leaves filterValue unset here, while 12 gives the list ["12"].
        if (filterValueList != 0) {
            requestData.filterValue = arrayListOf(filterValueList.toString())
        }
    }

    fun updateFilter(filterValueList: Int) {
        if (filterValueList != 0) {
            requestData.filterValue = arrayListOf(filterValueList.toString())
        } else {
            // With 0, an existing filter list is emptied in place, and a null filterValue stays
            // null.
            requestData.filterValue?.clear()
        }
        requestData.filterType = "index"
        // This method does not fetch, so the caller must call fetchSRPlusList(1, …) to load the
        // new first page.
        requestData.pageno = 1
    }

    fun updateSort(sort: ScripSortData) {
        // Replaces any earlier sort, so only one sort criterion is ever sent.
        requestData.sort = arrayListOf(sort)
        requestData.pageno = 1
    }


}
