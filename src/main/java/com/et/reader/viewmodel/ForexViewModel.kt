/*
 * Holds four forex result streams for the UI, each loaded from a repository for a given URL. Every
 * fetch method posts a Loading state, then overwrites it with the NetworkState the repository
 * returns. The UI observes only the read-only LiveData views.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.models.ForexConverterResponseItems
import com.et.reader.network.ForexRepository
import com.et.reader.util.SingleLiveEvent

class ForexViewModel() : ViewModel() {
    private val repository: ForexRepository = ForexRepository()
    private var _forexListing = MutableLiveData<NetworkState<*>>()
    var forexListing: LiveData<NetworkState<*>> = _forexListing
    private var _forexGlobalListing = MutableLiveData<NetworkState<*>>()
    var forexGlobalListing: LiveData<NetworkState<*>> = _forexGlobalListing
    private var _forexDetails = MutableLiveData<NetworkState<*>>()
    var forexDetails: LiveData<NetworkState<*>> = _forexDetails
    /**
     * Unlike the other three streams, converter results go through a SingleLiveEvent and carry a
     * typed payload.
     */
    private var _forexConvertResponse = SingleLiveEvent<NetworkState<ForexConverterResponseItems>>()
    var forexConvertResponse: LiveData<NetworkState<ForexConverterResponseItems>> = _forexConvertResponse

    fun forexConvert(url: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed.
            // Loading is set before the suspending fetch.
            _forexConvertResponse.value = NetworkState.Loading()
            _forexConvertResponse.value = repository.fetchForexConvert(url)
        }
    }

    fun getCurrencyDetails(url: String) {
        viewModelScope.launch {
            _forexDetails.value = NetworkState.Loading<Any>()
            _forexDetails.value = repository.fetchForexDetails(url)
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls may finish in any order; the last
     * one to finish sets the value.
     */
    fun getCurrencyListing(url: String) {
        viewModelScope.launch {
            _forexListing.value = NetworkState.Loading<Any>()
            _forexListing.value = repository.fetchForexListing(url)
        }
    }

    fun getGlobalCurrencyListing(url: String) {
        viewModelScope.launch {
            _forexGlobalListing.value = NetworkState.Loading<Any>()
            _forexGlobalListing.value = repository.fetchForexGlobalListing(url)
        }
    }
}
