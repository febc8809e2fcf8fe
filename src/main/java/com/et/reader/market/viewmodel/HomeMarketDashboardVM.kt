/*
 * Backs a home market dashboard. fetchData loads equity items from a URL and publishes NoInternet,
 * or Loading followed by the repository result. handleWatchlistAction toggles an item's watchlist
 * membership and emits the outcome with the item and its list position, so the UI can update that
 * row. Each private event has an alias that the getters return; the setters and resetLiveData
 * change what those aliases point to.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.manager.WatchlistHelper
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.repository.HomeMarketDashboardRepo
import com.et.reader.repository.FollowRepository
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class HomeMarketDashboardVM : BaseVM() {

    val repository = HomeMarketDashboardRepo()
    private val followRepository = FollowRepository()
    private var _fetchStockLiveData = SingleLiveEvent<DataResponse<List<HomeEquityModelItem>>>()
    private var fetchStockLiveData =_fetchStockLiveData
    // Emits (item, result, position): 1 = added, 0 = removed, -1 = failed
    private var _watchlistActionLivedata = SingleLiveEvent<Triple<HomeEquityModelItem, Int, Int>>()
    private var watchlistActionLiveData =_watchlistActionLivedata

    /**
     * Success means the result from followTag carries no exception. Following the item at position
     * 3 yields (item, 1, 3) on success and (item, -1, 3) on failure.
     */
    private fun addToWatchList(homeEquityModelItem: HomeEquityModelItem,position:Int) {
        viewModelScope.launch {
            val response =
                followRepository.followTag(homeEquityModelItem.companyId, companyType = homeEquityModelItem.companyType)
             if(response.exceptionOrNull() == null){
                 // Setting value directly rather than posting works here because viewModelScope
                 // runs on the main thread.
                 _watchlistActionLivedata.value = Triple(homeEquityModelItem,1,position)
             }else{
                 _watchlistActionLivedata.value = Triple(homeEquityModelItem,-1,position)
             }
        }
    }

    private fun removeFromWatchList(homeEquityModelItem: HomeEquityModelItem,position: Int) {
        viewModelScope.launch {
                val response =
                        followRepository.unfollowTag(homeEquityModelItem.companyId, companyType = homeEquityModelItem.companyType)
                if(response.exceptionOrNull() == null){
                    // Unfollow reports 0 on success, so the UI can tell a removal from an
                    // addition.
                    _watchlistActionLivedata.value = Triple(homeEquityModelItem,0,position)
                }else{
                    _watchlistActionLivedata.value = Triple(homeEquityModelItem,-1,position)
                }
        }
    }

    fun fetchData(context: Context,url : String) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(context)) {
                _fetchStockLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            _fetchStockLiveData.postValue(DataResponse.Loading())
            val result = repository.fetchStockData(url)
            _fetchStockLiveData.postValue(result as DataResponse<List<HomeEquityModelItem>>)
        }
    }

    fun handleWatchlistAction(homeEquityModelItem: HomeEquityModelItem,position: Int){
        // Membership is read from WatchlistHelper when the action is handled. An item already
        // listed is unfollowed, and any other item is followed.
        if(WatchlistHelper.contains(homeEquityModelItem.companyId,homeEquityModelItem.companyType)){
            removeFromWatchList(homeEquityModelItem,position)
        }else{
            addToWatchList(homeEquityModelItem,position)
        }
    }

    fun getFetchStockLiveData() : SingleLiveEvent<DataResponse<List<HomeEquityModelItem>>>{
        return fetchStockLiveData
    }

    fun getWatchlistActionLiveData() : SingleLiveEvent<Triple<HomeEquityModelItem, Int, Int>>{
        return watchlistActionLiveData
    }

    fun setFetchStockLiveData(fetchStockLiveData: SingleLiveEvent<DataResponse<List<HomeEquityModelItem>>>){
        // Only the alias changes. fetchData still posts to the private backing event, so the
        // getter then returns the supplied object rather than the one receiving results.
        this.fetchStockLiveData = fetchStockLiveData
    }

    fun setWatchlistActionLiveData(watchlistActionLiveData: SingleLiveEvent<Triple<HomeEquityModelItem, Int, Int>>){
        this.watchlistActionLiveData = watchlistActionLiveData
    }

    fun resetLiveData(){
        // The fresh events hold no pending value, and the aliases are re-pointed to them. Callers
        // must fetch both streams through the getters again and re-observe them.
        _fetchStockLiveData =SingleLiveEvent()
        _watchlistActionLivedata = SingleLiveEvent()
        fetchStockLiveData =_fetchStockLiveData
        watchlistActionLiveData =_watchlistActionLivedata
    }
}
