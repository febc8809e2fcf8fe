/*
 * Holds mutable LiveData that screens can both post to and observe, including the watchlist
 * results BRAggregateTabVM.handleWatchlistAction posts when handed watchListLiveData.
 */
package com.et.reader.recos.viewmodels

import androidx.lifecycle.MutableLiveData
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem

class BRMutualVM:BaseVM() {

    val topSectionLiveData: MutableLiveData<DataResponse<*>> = MutableLiveData()
    /**
     * Null arrives here when the follow was blocked after a snackbar.
     */
    val watchListLiveData= MutableLiveData<DataItem?>()
    val apiTypeTabChange = MutableLiveData<String>()
    val filterChange = MutableLiveData<String>()

    /** Header state posted to the Broker Recos screen (see RefreshHeaderState). */
    val stateLiveData = MutableLiveData<Int>()

}
