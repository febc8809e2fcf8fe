/*
 * Each fetch launches a coroutine on the ViewModel's scope that posts a loading state and then the
 * result from one shared, lazily built repository. Prime top tabs use DataResponse, while per-URL
 * tabs use NetworkState.
 */
package com.et.reader.primeTab.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItems
import com.et.reader.primeTab.repository.PrimeTabRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class PrimeTabViewModel : ViewModel() {

    private val _primeTopTabsResponse: SingleLiveEvent<DataResponse<NewsItems>> =
        SingleLiveEvent<DataResponse<NewsItems>>()
    /**
     * Observers get this read-only view, and only this class writes values.
     */
    var primeTopTabsResponse: LiveData<DataResponse<NewsItems>> = _primeTopTabsResponse

    private val _topTabsResponse: SingleLiveEvent<NetworkState<NewsItems>> =
        SingleLiveEvent<NetworkState<NewsItems>>()
    var topTabsResponse : LiveData<NetworkState<NewsItems>> = _topTabsResponse

    /**
     * The repository is built on the first fetch that reaches it.
     */
    private val repository: PrimeTabRepository by lazy { PrimeTabRepository() }

    fun fetchPrimeTopTabsData(context: Context?) {
        if (context == null) {
            // A null context posts an error at once, with no loading state and no repository call.
            _primeTopTabsResponse.value = DataResponse.Error(null)
            return
        }

        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _primeTopTabsResponse.value = DataResponse.Loading()
            _primeTopTabsResponse.value = repository.fetchPrimeTopTab()
        }
    }

    fun fetchTabData(context: Context?,url:String){
        viewModelScope.launch {
            // Loading is posted before the request, and the result then replaces it.
            _topTabsResponse.value = NetworkState.Loading()
            _topTabsResponse.value = repository.fetchTabData(url)

        }
    }
}
