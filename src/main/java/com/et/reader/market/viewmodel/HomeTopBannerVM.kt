/*
 * Fetches the market home top-banner data for a URL and publishes every state as a StateFlow. The
 * flow starts at Loading, so collectors see that state before any fetch runs. Callers start work
 * with getTopBannerData and observe the result through getTopBannerDataResponse.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.HomeTopBannerRepo
import com.et.reader.models.HomeMktTopBannerResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeTopBannerVM : ViewModel() {

    private val repo = HomeTopBannerRepo()
    private val _topBannerDataResponse =
        MutableStateFlow<DataResponse<HomeMktTopBannerResponse>>(DataResponse.Loading())


    fun getTopBannerData(url: String?, internetAvailable : Boolean): Job = viewModelScope.launch {

        // When offline, the function emits NoInternet and returns, so the repository is never
        // called.
        if (!internetAvailable){
            _topBannerDataResponse.emit(DataResponse.NoInternet())
             return@launch
         }
        // Resets the state to Loading, so a retry after NoInternet or an error shows progress
        // again.
        _topBannerDataResponse.emit(DataResponse.Loading())

            // Earlier jobs are not cancelled here, so if calls overlap, whichever fetch finishes
            // last sets the final state.
            val response = repo.getHomeTopBanner(url)
            _topBannerDataResponse.emit(response)

    }

    fun getTopBannerDataResponse(): StateFlow<DataResponse<HomeMktTopBannerResponse>> {
        return _topBannerDataResponse.asStateFlow()

    }


}
