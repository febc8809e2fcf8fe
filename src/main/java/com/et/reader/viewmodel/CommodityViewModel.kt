/*
 * Loads commodity screen data through CommodityRepository and publishes each result, wrapped in
 * NetworkState, on its own LiveData stream, each made of a private mutable field and a public
 * read-only view. Every get method launches a coroutine in viewModelScope, awaits one repository
 * call and assigns the result on the main thread. The header, watch, calendar and precious-metal
 * streams keep one instance, so observers see every update. Every SingleLiveEvent stream is
 * replaced by a fresh instance at the start of each fetch, so a caller must read the public
 * property again after calling the get method and observe that new object.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.models.CommodityCalendarItemModel
import com.et.reader.models.CommodityExpiryVsOtherContractsModel
import com.et.reader.models.CommodityGetQuoteItemModel
import com.et.reader.models.CommodityHeaderItemModel
import com.et.reader.models.CommodityKeyFundamentalModel
import com.et.reader.models.CommodityPeerRangeModel
import com.et.reader.models.CommodityPreciousMetalModel
import com.et.reader.models.CommoditySpotDetailModel
import com.et.reader.models.CommodityWatchItemModel
import com.et.reader.models.CommodityVsOtherPreciousMetalsModel
import com.et.reader.repository.CommodityRepository
import com.et.reader.util.SingleLiveEvent

class CommodityViewModel : ViewModel() {
    /**
     * One repository instance per view model, shared by every fetch below.
     */
    val repository = CommodityRepository()
    /**
     * Both halves of each pair are var so the reset methods can replace them together; the public
     * field is only ever assigned the matching private instance.
     */
    private var _headerData: MutableLiveData<NetworkState<CommodityHeaderItemModel>> = MutableLiveData()
    var headerData: LiveData<NetworkState<CommodityHeaderItemModel>> = _headerData
    private var _watchData: MutableLiveData<NetworkState<CommodityWatchItemModel>> = MutableLiveData()
    var watchData: LiveData<NetworkState<CommodityWatchItemModel>> = _watchData
    private var _calenderData: MutableLiveData<NetworkState<CommodityCalendarItemModel>> = MutableLiveData()
    var calenderData: LiveData<NetworkState<CommodityCalendarItemModel>> = _calenderData
    private var _preciousMetalData: MutableLiveData<NetworkState<CommodityPreciousMetalModel>> = MutableLiveData()
    var preciousMetalData: LiveData<NetworkState<CommodityPreciousMetalModel>> = _preciousMetalData
    /**
     * Every stream from here down is a SingleLiveEvent that its get method replaces with a new
     * instance before each fetch.
     */
    private var _spotDetailData = SingleLiveEvent<NetworkState<CommoditySpotDetailModel>>()
    var spotDetailData: LiveData<NetworkState<CommoditySpotDetailModel>> = _spotDetailData
    private var _peerRangeData = SingleLiveEvent<NetworkState<CommodityPeerRangeModel>>()
    var peerRangeData: LiveData<NetworkState<CommodityPeerRangeModel>> = _peerRangeData
    private var _quoteData = SingleLiveEvent<NetworkState<CommodityGetQuoteItemModel>>()
    var quoteData: LiveData<NetworkState<CommodityGetQuoteItemModel>> = _quoteData
    private var _commodityVsOtherMetalData =
        SingleLiveEvent<NetworkState<CommodityVsOtherPreciousMetalsModel>>()
    var commodityVsOtherMetalData: LiveData<NetworkState<CommodityVsOtherPreciousMetalsModel>> =
        _commodityVsOtherMetalData
    private var _keyFundamentalData =
        SingleLiveEvent<NetworkState<CommodityKeyFundamentalModel>>()
    var keyFundamentalData: LiveData<NetworkState<CommodityKeyFundamentalModel>> = _keyFundamentalData
    private var _commodityCategoryData =
        SingleLiveEvent<NetworkState<CommodityPreciousMetalModel>>()
    var commodityCategoryData: LiveData<NetworkState<CommodityPreciousMetalModel>> = _commodityCategoryData
    private var _commoditySpotCategoryData =
        SingleLiveEvent<NetworkState<CommodityPreciousMetalModel>>()
    var commoditySpotCategoryData: LiveData<NetworkState<CommodityPreciousMetalModel>> =
        _commoditySpotCategoryData
    private var _commodityExpVsOtherData =
        SingleLiveEvent<NetworkState<CommodityExpiryVsOtherContractsModel>>()
    var commodityExpVsOtherData: LiveData<NetworkState<CommodityExpiryVsOtherContractsModel>> =
        _commodityExpVsOtherData

    /**
     * Reuses the same calendar LiveData on every call, so each new result simply overwrites the
     * previous value for existing observers.
     */
    fun getCalenderData(url: String) {
        viewModelScope.launch {
            val calenderData = repository.fetchCalenderData(url)
            // Assigning value directly is allowed because viewModelScope runs on the main
            // dispatcher.
            _calenderData.value = calenderData
        }
    }

    /**
     * The reset runs before the fetch; because viewModelScope uses Dispatchers.Main.immediate, a
     * call made on the main thread has already swapped commodityCategoryData when this method
     * returns, so observe the property after calling it.
     */
    fun getCommodityCategoryData(url: String) {
        viewModelScope.launch {
            resetCommodityCategoryData()
            val commodityCategoryData = repository.fetchGetCommodityCategoryData(url)
            // The private field is read at assignment time, so if this method is called twice
            // before the first fetch finishes, both results go to the instance created by the
            // second call, in completion order.
            _commodityCategoryData.value = commodityCategoryData
        }
    }

    /**
     * Uses the same repository call as getCommodityCategoryData but writes to a separate stream,
     * so the two lists can be requested for different URLs without overwriting each other.
     */
    fun getCommoditySpotCategoryData(url: String) {
        viewModelScope.launch {
            resetCommoditySpotCategoryData()
            val commodityCategoryData = repository.fetchGetCommodityCategoryData(url)
            _commoditySpotCategoryData.value = commodityCategoryData
        }
    }

    fun getCommodityVsOtherMetalData(url: String) {
        viewModelScope.launch {
            resetCommodityVsOtherMetalData()
            val commodityVsOtherMetalData = repository.fetchGetCommodityVsOtherMetalData(url)
            _commodityVsOtherMetalData.value = commodityVsOtherMetalData
        }
    }

    /**
     * No reset here, unlike the spot and quote fetches; resetHeaderData must be called separately
     * to replace this stream.
     */
    fun getHeaderData(url: String) {
        viewModelScope.launch {
            val headerData = repository.fetchHeaderData(url)
            _headerData.value = headerData
        }
    }

    fun getKeyFundamentalData(url: String) {
        viewModelScope.launch {
            resetKeyFundamentalData()
            val keyFundamentalData = repository.fetchGetCommodityKeyFundamentalData(url)
            _keyFundamentalData.value = keyFundamentalData
        }
    }

    fun getPeerRangeData(url: String) {
        viewModelScope.launch {
            resetPeerRangeData()
            // The local holds the peer range result despite its name.
            val spotDetailData = repository.fetchPeerRangeData(url)
            _peerRangeData.value = spotDetailData
        }
    }

    fun getPreciousMetalData(url: String) {
        viewModelScope.launch {
            val preciousMetalData = repository.fetchPreciousMetalData(url)
            _preciousMetalData.value = preciousMetalData
        }
    }

    fun getQuoteData(url: String) {
        viewModelScope.launch {
            resetGetQuoteData()
            val quoteData = repository.fetchGetQuoteData(url)
            _quoteData.value = quoteData
        }
    }

    fun getSpotDetailData(url: String) {
        viewModelScope.launch {
            resetSpotDetailData()
            val spotDetailData = repository.fetchSpotDetailData(url)
            _spotDetailData.value = spotDetailData
        }
    }

    fun getWatchData(url: String) {
        viewModelScope.launch {
            val watchData = repository.fetchWatchData(url)
            _watchData.value = watchData
        }
    }

    /**
     * Does the reset inline instead of through a reset method, with the same swap-then-fetch order
     * as the other SingleLiveEvent fetches.
     */
    fun getCommodityExpiryVsOtherData(url: String) {
        viewModelScope.launch {
            _commodityExpVsOtherData = SingleLiveEvent()
            commodityExpVsOtherData = _commodityExpVsOtherData
            val commodityExpVsOtherDataResponse = repository.fetchExpiryVsOtherData(url)
            _commodityExpVsOtherData.value = commodityExpVsOtherDataResponse
        }
    }

    // The reset functions swap in a fresh LiveData instance instead of clearing the value.
    fun resetCommodityCategoryData() {
        _commodityCategoryData = SingleLiveEvent()
        commodityCategoryData = _commodityCategoryData
    }

    fun resetCommoditySpotCategoryData() {
        _commoditySpotCategoryData = SingleLiveEvent()
        commoditySpotCategoryData = _commoditySpotCategoryData
    }

    fun resetCommodityVsOtherMetalData() {
        _commodityVsOtherMetalData = SingleLiveEvent()
        commodityVsOtherMetalData = _commodityVsOtherMetalData
    }

    fun resetGetQuoteData() {
        _quoteData = SingleLiveEvent()
        quoteData = _quoteData
    }

    /**
     * Not called by getHeaderData; after calling it, observers of the old headerData receive
     * nothing further, so they must subscribe to the new property.
     */
    fun resetHeaderData() {
        _headerData = MutableLiveData()
        headerData = _headerData
    }

    fun resetKeyFundamentalData() {
        _keyFundamentalData = SingleLiveEvent()
        keyFundamentalData = _keyFundamentalData
    }

    fun resetPeerRangeData() {
        _peerRangeData = SingleLiveEvent()
        peerRangeData = _peerRangeData
    }

    fun resetSpotDetailData() {
        _spotDetailData = SingleLiveEvent()
        spotDetailData = _spotDetailData
    }
}
