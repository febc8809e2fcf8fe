/*
 * Fetches the movers filter options for a URL: fetchFilters posts Loading to filterResponse, then
 * posts the MoversFilterRepository result, and filterResponse holds null until the first call.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repository.MoversFilterRepository
import kotlinx.coroutines.launch

class MoversFilterViewModel : ViewModel() {

    /**
     * Lazy, so the repository is built only on the first fetch.
     */
    private val repository by lazy { MoversFilterRepository() }

    private val _filterResponse = MutableLiveData<NetworkState<*>?>()
    val filterResponse: LiveData<NetworkState<*>?> = _filterResponse

    fun fetchFilters(url : String) {
        viewModelScope.launch {
            _filterResponse.value = NetworkState.Loading<Any>()
            val data = repository.fetchFilters(url)
            _filterResponse.value = data
        }
    }

}
