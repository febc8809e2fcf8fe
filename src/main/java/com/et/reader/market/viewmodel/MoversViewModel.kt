/*
 * Loads market movers for a URL: fetchMovers sets moversResponse to Loading, then to the
 * MoversRepository result, in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repository.MoversRepository
import kotlinx.coroutines.launch

class MoversViewModel : ViewModel() {

    private val repository by lazy { MoversRepository() }

    private val _moversResponse = MutableLiveData<NetworkState<*>?>()
    val moversResponse: LiveData<NetworkState<*>?> = _moversResponse

    /**
     * Each call starts its own coroutine and earlier ones are not cancelled, so the value left is
     * from whichever call finished last.
     */
    fun fetchMovers(url: String, forceFetch: Boolean) {
        viewModelScope.launch {
            _moversResponse.value = NetworkState.Loading<Any>()
            val data = repository.fetchMovers(url)
            _moversResponse.value = data
        }
    }

}
