/*
 * Fetches index futures and options data and publishes it on two independent LiveData streams. One
 * stream holds the main response and the other holds the "more" response. Each fetch posts Loading
 * and then the repository result, and resetData clears both streams.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.IndexFutureOptionsRepository
import kotlinx.coroutines.launch

class IndexFutureOptionsVM: ViewModel() {

    /**
     * The repository is created on first use, when one of the fetch methods first runs.
     */
    private val repository : IndexFutureOptionsRepository by lazy {
        IndexFutureOptionsRepository()
    }

    private val _indexFutureOptionsResponse = MutableLiveData<NetworkState<*>?>()
    val indexFutureOptionsResponse : LiveData<NetworkState<*>?> = _indexFutureOptionsResponse

    private val _indexFutureOptionsMoreResponse = MutableLiveData<NetworkState<*>?>()
    val indexFutureOptionsMoreResponse : LiveData<NetworkState<*>?> = _indexFutureOptionsMoreResponse

    fun fetchIndexFutureOptions(url: String){
        viewModelScope.launch {
            // This uses setValue, which needs the main thread, and viewModelScope runs on the main
            // dispatcher.
            _indexFutureOptionsResponse.value = NetworkState.Loading<Any>()
            val response = repository.fetchIndexFutureOptions(url)
            _indexFutureOptionsResponse.value = response
        }
    }

    fun fetchIndexFutureOptionsMore(url: String){
        viewModelScope.launch {
            _indexFutureOptionsMoreResponse.value = NetworkState.Loading<Any>()
            val response = repository.fetchIndexFutureOptionsMore(url)
            _indexFutureOptionsMoreResponse.value = response
        }
    }

    /**
     * Both streams are set to null, so observers must accept a null value as the cleared state.
     */
    fun resetData(){
        _indexFutureOptionsResponse.value = null
        _indexFutureOptionsMoreResponse.value = null
    }
}
