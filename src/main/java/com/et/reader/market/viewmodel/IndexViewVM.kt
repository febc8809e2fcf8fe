/*
 * Fetches index data for a URL and publishes it as LiveData. It first posts Loading, then the
 * NetworkState returned by the repository.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.IndexViewRepository
import kotlinx.coroutines.launch

class IndexViewVM: ViewModel() {

    private val repository : IndexViewRepository by lazy {
        IndexViewRepository()
    }

    private val _indexResponse = MutableLiveData<NetworkState<*>?>()
    val indexResponse : LiveData<NetworkState<*>?> = _indexResponse

    fun fetchIndex(url: String){
        viewModelScope.launch {
            // Observers see Loading on each call, including repeat calls made after a result has
            // arrived.
            _indexResponse.value = NetworkState.Loading<Any>()
            val response = repository.fetchIndex(url)
            _indexResponse.value = response
        }
    }
}
