package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.HomeForexItemRepo

class HomeForexItemVM : BaseViewModel2() {

    private val repository by lazy { HomeForexItemRepo() }

    private val _forexResponse = MutableAlertList<NetworkState<*>>()
    val forexResponse: LiveData<NetworkState<*>> = _forexResponse

    /**
     * Loading is emitted first, then the repository result, both on the same LiveData.
     */
    fun fetchForexData(url: String) {
        viewModelScope.launch {
            _forexResponse.value = NetworkState.Loading<Any>()

            _forexResponse.value = repository.fetchForexData(url)
        }
    }

}
