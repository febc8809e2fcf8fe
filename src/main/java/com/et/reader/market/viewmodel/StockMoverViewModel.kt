/*
 * Loads stock movers for a given URL and exposes the result as untyped LiveData. Each fetch first
 * publishes a Loading state, then replaces it with the NetworkState the repository returns.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repository.StockMoverRepository
import kotlinx.coroutines.launch

class StockMoverViewModel : ViewModel() {
    /**
     * Built on first use, which is the first fetch.
     */
    private val repository: StockMoverRepository by lazy { StockMoverRepository() }

    private val _stockMoversResponse = MutableLiveData<Any>()
    val stockMoversResponse: LiveData<Any> = _stockMoversResponse

    fun fetchStockMovers(url: String) {
        viewModelScope.launch {
            // Set through value on the main-thread scope, so observers get Loading before the
            // result.
            _stockMoversResponse.value = NetworkState.Loading<Any>()
            val networkState = repository.fetchStockMovers(url)
            _stockMoversResponse.value = networkState
        }
    }
}
