/*
 * Loads corporate-action data for a watchlist and a chosen duration, and exposes Loading and then
 * the repository's response through a public MutableLiveData.
 */
package com.et.reader.watchlist.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.watchlist.repo.WatchlistCorpActionsRepo
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import kotlinx.coroutines.launch

class WatchlistCorpActionsVM : BaseVM(){
    public val watchlistCorpActionsVMLiveData = MutableLiveData<DataResponse<WatchlistCorpActionsModel?>>()
    private val watchlistCorpActionsRepo = WatchlistCorpActionsRepo()

    /**
     * Each call posts Loading before its request; repeated calls launch separate coroutines, so
     * results reach the LiveData in the order they complete, not the order of the calls.
     */
    fun loadData(url: String, durationID: String){
        viewModelScope.launch {
                watchlistCorpActionsVMLiveData.postValue(DataResponse.Loading())
                val response = watchlistCorpActionsRepo.getWatchlistCorpActionData(url, durationID)
                watchlistCorpActionsVMLiveData.postValue(response as DataResponse<WatchlistCorpActionsModel?>)
        }
    }

}
