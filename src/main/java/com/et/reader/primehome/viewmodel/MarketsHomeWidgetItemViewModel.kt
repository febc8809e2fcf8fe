/*
 * Loads the market widget's data sets (recommendations, benchmarks, indices, top gainers and top
 * losers) through the repository and turns each response into a flat list of display models. Each
 * list is posted to its own single-shot event. Each fetch also asks for the market status date.
 * Private mutable events back the public read-only LiveData properties. The reset methods swap
 * both for new objects, so observers must subscribe again after a reset.
 */
package com.et.reader.primehome.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.models.MarketStatusResponse
import com.et.reader.models.MoverItem
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.market.IndicesModal
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.primehome.MarketsHomeWidgetItemRepository
import com.et.reader.primehome.model.MarketItemModel
import com.et.reader.primehome.model.RecosItemModel
import com.et.reader.util.SingleLiveEvent

class MarketsHomeWidgetItemViewModel : ViewModel() {
    val repository: MarketsHomeWidgetItemRepository = MarketsHomeWidgetItemRepository()
    /**
     * Backing events are var so the reset methods can replace them; the coroutines read these
     * fields when they post, so a fetch still running during a reset posts into the new event.
     */
    private var _recosResponseLiveData = SingleLiveEvent<List<RecosItemModel>>()
    private var _benchmarkResponseLiveData = SingleLiveEvent<List<MarketItemModel>>()
    private var _indicesResponseLiveData = SingleLiveEvent<List<MarketItemModel>>()
    private var _gainersResponseLiveData = SingleLiveEvent<List<MarketItemModel>>()
    private var _losersResponseLiveData = SingleLiveEvent<List<MarketItemModel>>()
    private var _marketDataRefreshedTimeLiveData = SingleLiveEvent<String>()
    /**
     * Assigned in init and again on reset; an observer attached before a reset keeps the old
     * object and receives nothing more.
     */
    var recosResponseLiveData: LiveData<List<RecosItemModel>>
    var benchmarkResponseLiveData: LiveData<List<MarketItemModel>>
    var indicesResponseLiveData: LiveData<List<MarketItemModel>>
    var gainersResponseLiveData: LiveData<List<MarketItemModel>>
    var losersResponseLiveData: LiveData<List<MarketItemModel>>
    var marketDataRefreshedTimeLiveData: LiveData<String>


    init {
        recosResponseLiveData = _recosResponseLiveData
        benchmarkResponseLiveData = _benchmarkResponseLiveData
        indicesResponseLiveData = _indicesResponseLiveData
        gainersResponseLiveData = _gainersResponseLiveData
        losersResponseLiveData = _losersResponseLiveData
        marketDataRefreshedTimeLiveData = _marketDataRefreshedTimeLiveData
    }

    fun fetchRecosData(url: String) {
        // The coroutine is tied to the ViewModel's lifetime, and postValue hands the list to the
        // main thread.
        viewModelScope.launch {
            val model = repository.retrieveRecosData(url)
            _recosResponseLiveData.postValue(convertResponse(model))
        }
        // This call runs at once, without waiting for the launched request, so the time may arrive
        // before or after the list.
        fetchCurrentMarketTime()
    }

    fun fetchBenchmarkData(url: String) {
        viewModelScope.launch {
            val model = repository.retrieveBenchmarkData(url)
            _benchmarkResponseLiveData.postValue(convertResponse(model))
        }
        fetchCurrentMarketTime()
    }

    fun fetchIndicesData(url: String) {
        viewModelScope.launch {
            val modal = repository.fetchIndicesData(url)
            _indicesResponseLiveData.postValue(convertResponse(modal))
        }
        fetchCurrentMarketTime()
    }

    /**
     * Gainers and losers use the same repository call; only the event that receives the result
     * differs.
     */
    fun fetchGainersStockData(url: String) {
        viewModelScope.launch {
            val item = repository.fetchStocksData(url)
            _gainersResponseLiveData.postValue(convertResponse(item))
        }
        fetchCurrentMarketTime()
    }

    fun fetchLosersStockData(url: String) {
        viewModelScope.launch {
            val item = repository.fetchStocksData(url)
            _losersResponseLiveData.postValue(convertResponse(item))
        }
        fetchCurrentMarketTime()
    }

    /**
     * Flattens every newsList's arrlistItem into one list, skipping items with no recosModel and
     * keeping the whole item as businessNode. A null response yields an empty list, so observers
     * still get a value. Example: lists holding 3 and 2 items, one without recosModel, give 4
     * entries.
     */
    private fun convertResponse( response: NewsItemListModel?): List<RecosItemModel> {
        if (response == null) return emptyList()
        val list: MutableList<RecosItemModel> = ArrayList()
        for (newsList in response.newsList) {
            for (newsItem in newsList.arrlistItem) {
                newsItem.recosModel?.let {
                    list.add(RecosItemModel(itemName = it.cn, currentPrice = it.ltp, targetPrice = it.targetPrice, percentageChange = it.percentChange, brokerageHouseName = it.on, recommendation = it.reco, businessNode = newsItem))
                }

            }
        }
        return list
    }

    /**
     * One entry per stock, in response order, with the source stock kept as the last argument.
     */
    private fun convertResponse( response: MoverItem?): List<MarketItemModel> {
        if (response == null) return emptyList()
        val list: MutableList<MarketItemModel> = ArrayList()
        for (stock in response.stocks) {
            list.add(MarketItemModel(stock.companyName, stock.lastTradedPrice, stock.netChange, stock.percentChange, stock.entityType, stock.segment, stock.nseScripCode, stock.industryId, stock))

        }
        return list
    }

    // Posts the market status date, or an empty string when the status request fails
    private fun fetchCurrentMarketTime() {
        repository.fetchMarketStatus(object : MarketsHomeWidgetItemRepository.Callback<MarketStatusResponse> {
            override fun onSuccess(data: MarketStatusResponse) {
                _marketDataRefreshedTimeLiveData.postValue(data!!.date)
            }

            override fun onFail(throwable: Throwable?) {
                _marketDataRefreshedTimeLiveData.postValue("")
            }
        })
    }

    /**
     * The response is iterated directly, so each element becomes one entry in iteration order.
     */
    private fun convertResponse( response: IndicesModal?): List<MarketItemModel> {
        if (response == null) return emptyList()
        val list: MutableList<MarketItemModel> = ArrayList()
        for (indicesModalItem in response) {
            list.add(MarketItemModel(indicesModalItem.indexName, indicesModalItem.currentIndexValue, indicesModalItem.netChange, indicesModalItem.percentChange, indicesModalItem.entityType, indicesModalItem.segment, indicesModalItem.scripCode1GivenByExhange, indicesModalItem.indexid, indicesModalItem))
        }
        return list
    }

    /**
     * Builds at most four entries in a fixed order: sensex, nifty, gold, usdInr, skipping any that
     * are null. Example: with nifty and gold null, the result is [sensex, usdInr].
     */
    private fun convertResponse( response: HomeBenchmarksModel?): List<MarketItemModel> {
        if (response == null) return emptyList()
        val list: MutableList<MarketItemModel> = ArrayList()
        response.sensex?.let { list.add(MarketItemModel(it.indexName, it.currentIndexValue, it.netChange, it.percentChange, it.entityType, it.segment, it.scripCode1GivenByExchange, it.indexId, it)) }
        response.nifty?.let { list.add(MarketItemModel(it.indexName, it.currentIndexValue, it.netChange, it.percentChange, it.entityType, it.segment, it.scripCode1GivenByExchange, it.indexId, it)) }
        // Gold has no separate scrip code here, so its symbol fills both the name and scrip code
        // slots.
        response.gold?.let { list.add(MarketItemModel(it.symbol, it.lastTradedPrice, it.netChange, it.percentChange, it.entitytype, it.segment, it.symbol, it.id, it)) }
        // The currency pair name fills the name, segment and scrip code slots.
        response.usdInr?.let { list.add(MarketItemModel(it.currencyPairName, it.spotRate, it.change, it.percentChange, it.entitytype, it.currencyPairName, it.currencyPairName, it.id, it)) }
        return list
    }

    /**
     * Leaves the time event alone; resetTimeLiveData replaces that one separately.
     */
    fun resetLiveData(){
        _benchmarkResponseLiveData = SingleLiveEvent()
        _indicesResponseLiveData = SingleLiveEvent()
        _losersResponseLiveData = SingleLiveEvent()
        _gainersResponseLiveData = SingleLiveEvent()
        _recosResponseLiveData = SingleLiveEvent()
        recosResponseLiveData = _recosResponseLiveData
        benchmarkResponseLiveData = _benchmarkResponseLiveData
        indicesResponseLiveData = _indicesResponseLiveData
        gainersResponseLiveData = _gainersResponseLiveData
        losersResponseLiveData = _losersResponseLiveData
    }

    /**
     * Swaps only the time event, so an observer attached to the old one gets no later time
     * updates.
     */
    fun resetTimeLiveData(){
        _marketDataRefreshedTimeLiveData = SingleLiveEvent()
        marketDataRefreshedTimeLiveData = _marketDataRefreshedTimeLiveData
    }

    /**
     * Case-insensitive match on two titles: "top gainers" returns true, while "Top Indices"
     * returns false.
     */
    fun showViewAll(name: String): Boolean{
        return name.equals("Top Gainers", true) || name.equals("Top Losers", true)
    }
}
