/*
 * Loads stock-list and news-list data for a tabbed section through the repository and hands each
 * result to the UI through its own event holder. Every fetch launches a coroutine tied to this
 * ViewModel, waits for the repository result, then sets it on the matching private holder, which
 * is exposed read-only. BSE and NSE results are kept apart, and calls with a payload feed separate
 * holders. resetLiveData swaps in fresh holders, so observers must re-read the public properties
 * afterwards.
 */
package com.et.reader.primehome.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.primehome.TabbedSectionItemRepository
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.primehome.model.PayloadRequestModel
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TabbedSectionItemViewModel : ViewModel() {
    val repository: TabbedSectionItemRepository = TabbedSectionItemRepository()
    /**
     * The backing holders are var rather than val so that resetLiveData can replace them.
     */
    private var _newsResponseLiveData: SingleLiveEvent<CenterDataResponseModel> = SingleLiveEvent()
    private var _bseStockResponseLiveData: SingleLiveEvent<IndexDataResponseModel> =
        SingleLiveEvent()
    private var _nseStockResponseLiveData: SingleLiveEvent<IndexDataResponseModel> =
        SingleLiveEvent()
    private var _bsePayloadResponseLiveData: SingleLiveEvent<PageResponseModel> = SingleLiveEvent()
    private var _nsePayloadResponseLiveData: SingleLiveEvent<PageResponseModel> = SingleLiveEvent()

    /**
     * These are var because resetLiveData reassigns them, and an observer still attached to the
     * earlier object receives nothing more.
     */
    var newsResponseLiveData: LiveData<CenterDataResponseModel> = _newsResponseLiveData
    var bseStockResponseLiveData: LiveData<IndexDataResponseModel> = _bseStockResponseLiveData
    var nseStockResponseLiveData: LiveData<IndexDataResponseModel> = _nseStockResponseLiveData
    var bsePayloadResponseLiveData: LiveData<PageResponseModel> = _bsePayloadResponseLiveData
    var nsePayloadResponseLiveData: LiveData<PageResponseModel> = _nsePayloadResponseLiveData

    fun fetchDataForBseStockSection(url: String) {
        // viewModelScope runs on the main thread, so value can be set directly, and the request is
        // cancelled when the ViewModel is cleared. Overlapping calls run independently, so the
        // last one to finish sets the value.
        viewModelScope.launch {
            val response =
                repository.retrieveDataForStockList(url)

            // The field is read at assignment time, so if resetLiveData ran while the request was
            // pending, the result goes to the new holder.
            _bseStockResponseLiveData.value = response
        }
    }

    fun fetchDataForNseStockSection(url: String) {
        viewModelScope.launch {
            val response =
                repository.retrieveDataForStockList(url)

            _nseStockResponseLiveData.value = response
        }
    }

    /**
     * This overload sends a payload and receives a PageResponseModel, so it feeds a different
     * holder from the url-only call above.
     */
    fun fetchDataForBseStockSection(url: String, payloadModel: PayloadRequestModel) {
        viewModelScope.launch {
            val response =
                repository.retrieveDataForStockList(url, payloadModel)

            _bsePayloadResponseLiveData.value = response
        }
    }

    fun fetchDataForNseStockSection(url: String, payloadModel: PayloadRequestModel) {
        viewModelScope.launch {
            val response =
                repository.retrieveDataForStockList(url, payloadModel)

            _nsePayloadResponseLiveData.value = response
        }
    }

    fun fetchDataForSection(url: String) {
        viewModelScope.launch {
            val response =
                repository.retrieveDataForNewsList(url)

            _newsResponseLiveData.value = response
        }
    }
    /**
     * The public properties are set after their backing fields so that each one points to the new
     * holder.
     */
    fun resetLiveData(){
        _bseStockResponseLiveData = SingleLiveEvent()
        _nseStockResponseLiveData = SingleLiveEvent()
        _bsePayloadResponseLiveData = SingleLiveEvent()
        _nsePayloadResponseLiveData = SingleLiveEvent()
        _newsResponseLiveData = SingleLiveEvent()
        bseStockResponseLiveData = _bseStockResponseLiveData
        nseStockResponseLiveData = _nseStockResponseLiveData
        bsePayloadResponseLiveData = _bsePayloadResponseLiveData
        nsePayloadResponseLiveData = _nsePayloadResponseLiveData
        newsResponseLiveData = _newsResponseLiveData

    }
}
