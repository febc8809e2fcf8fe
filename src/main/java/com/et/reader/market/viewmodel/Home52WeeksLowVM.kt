/*
 * Starts an equity fetch for a given URL in the ViewModel's coroutine scope and publishes the
 * repository's NetworkState through read-only LiveData, emitting Loading first so observers can
 * show progress.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.Home52WeeksLowRepo
import com.et.reader.models.market.EquityGainers
import kotlinx.coroutines.launch

class Home52WeeksLowVM : ViewModel() {

    private val _equityResponse = MutableLiveData<NetworkState<EquityGainers>?>()

    val equityResponse: LiveData<NetworkState<EquityGainers>?> = _equityResponse

    /**
     * Built on the first fetch, so a ViewModel that never fetches never creates the repository.
     */
    private val repository by lazy { Home52WeeksLowRepo() }

    fun fetchEquityData(url: String) {
        viewModelScope.launch {
            _equityResponse.value = NetworkState.Loading()
            val data = repository.fetchEquityData(url)
            _equityResponse.value = data
        }
    }
}
