/*
 * Fetches benchmark data for a home news item and publishes it through benchmarkLiveData.
 * getBenchMarkItem checks connectivity against the application instance inside a coroutine. It
 * posts NoInternet when offline, or else the repository's response unchanged, with no Loading
 * state in between.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.market.repository.HomeMarketBenchmarkRepo
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class HomeMarketBenchmarkViewModel : BaseVM() {

    private val benchmarkRepo = HomeMarketBenchmarkRepo()
    private var _benchmarkLiveData = MutableLiveData<DataResponse<HomeMarketBenchMarkModel>>()
    var benchmarkLiveData : LiveData< DataResponse<HomeMarketBenchMarkModel>> = _benchmarkLiveData

    fun getBenchMarkItem(homeNewsData : NewsItems){
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                _benchmarkLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }else {
                var response = benchmarkRepo.getBenchMarks(homeNewsData)
                _benchmarkLiveData.postValue(response)
            }
        }
    }
    fun resetLiveData(){
        // Swaps in a new LiveData and re-points the public property to it. Observers still
        // attached to the old instance get no further posts, so after a reset the UI must read
        // benchmarkLiveData again and observe it.
        _benchmarkLiveData = MutableLiveData()
        benchmarkLiveData = _benchmarkLiveData
    }
}
