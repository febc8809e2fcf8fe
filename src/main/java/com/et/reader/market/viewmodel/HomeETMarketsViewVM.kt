/*
 * Keeps two independent request streams, home benchmarks and mover items, each with its own
 * LiveData. Each fetch sets Loading first and then replaces it with whatever NetworkState the
 * shared repository returns for the given url. Overlapping calls on one stream each launch their
 * own coroutine, so the last one to finish decides the final value.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.HomeETMarketsViewRepository

class HomeETMarketsViewVM : ViewModel() {

    /**
     * The repository is built lazily, so it is only created when the first fetch is requested.
     */
    private val repository by lazy { HomeETMarketsViewRepository() }

    // Home Benchmarks Response
    private val _homeBenchmarksResponse = MutableLiveData<NetworkState<*>>()
    val homeBenchmarksResponse: LiveData<NetworkState<*>> = _homeBenchmarksResponse

    // Mover_ Item Response
    private val _moverItemResponse = MutableLiveData<NetworkState<*>>()
    val moverItemResponse: LiveData<NetworkState<*>> = _moverItemResponse


    fun fetchHomeBenchmarks(url: String) {
        viewModelScope.launch {
            // Writing value directly is allowed here because viewModelScope runs on the main
            // thread; observers see Loading before the repository result replaces it.
            _homeBenchmarksResponse.value = NetworkState.Loading<Any>()

            _homeBenchmarksResponse.value = repository.fetchHomeBenchmarks(url)
        }
    }

    fun fetchMoverItem(url: String) {
        viewModelScope.launch {
            _moverItemResponse.value = NetworkState.Loading<Any>()

            _moverItemResponse.value = repository.fetchMoverItem(url)
        }
    }

}
