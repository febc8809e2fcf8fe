/*
 * Fetches performance data for one URL and exposes it as LiveData: each fetch first posts Loading,
 * then replaces it with whatever MFPerformanceViewRepo returns.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.MFPerformanceViewRepo
import kotlinx.coroutines.launch

class MFPerformanceViewVM : ViewModel() {

    private val repository by lazy { MFPerformanceViewRepo() }

    private val _performanceResponse = MutableLiveData<NetworkState<*>?>()
    val performanceResponse: LiveData<NetworkState<*>?> = _performanceResponse

    fun fetchPerformance(url: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed and
            // observers see Loading at once.
            _performanceResponse.value = NetworkState.Loading<Any>()
            val data = repository.fetchPerformance(url)
            _performanceResponse.value = data
        }
    }

}
