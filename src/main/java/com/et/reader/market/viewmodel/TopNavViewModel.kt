/*
 * Fetches the home top navigation menus and delivers each state through a SingleLiveEvent wrapped
 * in DataResponse. It posts NoInternet when offline; otherwise it posts Loading, then the
 * repository's response.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.market.repositpry.HomeTopNavRepo
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class TopNavViewModel : BaseVM() {

    private val topNavResponseLiveData = SingleLiveEvent<DataResponse<HomeTopNavResponse>>()
    /**
     * Exposed as read-only LiveData so only this class posts to it.
     */
    fun getTopNavResponseLiveData(): LiveData<DataResponse<HomeTopNavResponse>> =
        topNavResponseLiveData

    private val homeTopNavRepo: HomeTopNavRepo = HomeTopNavRepo()

    fun getTopNavMenus(isConnected: Boolean) {
        viewModelScope.launch {
            // The caller supplies connectivity; when it is false, no request is made.
            if (!isConnected) {
                topNavResponseLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            topNavResponseLiveData.postValue(DataResponse.Loading())
            var responseData = homeTopNavRepo.getData()
            topNavResponseLiveData.postValue(responseData)
        }
    }
}
