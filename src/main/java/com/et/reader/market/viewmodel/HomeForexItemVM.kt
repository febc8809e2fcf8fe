/*
 * Fetches forex data for a url and exposes it as one NetworkState stream. Each call sets Loading
 * on the main thread, then replaces it with the repository's result.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.HomeForexItemRepo

class HomeForexItemVM : ViewModel() {

    private val repository by lazy { HomeForexItemRepo() }

    private val _forexResponse = MutableLiveData<NetworkState<*>>()
    val forexResponse: LiveData<NetworkState<*>> = _forexResponse

    /**
     * Repeated calls run concurrently, so the stream ends on whichever call finishes last.
     */
    fun fetchForexData(url: String) {
        viewModelScope.launch {
            _forexResponse.value = NetworkState.Loading<Any>()

            _forexResponse.value = repository.fetchForexData(url)
        }
    }

}
