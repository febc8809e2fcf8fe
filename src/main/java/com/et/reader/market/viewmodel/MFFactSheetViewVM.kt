/*
 * Fetches a mutual fund factsheet for a URL and exposes its NetworkState as LiveData. Loading is
 * posted before the result arrives.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.MFFactSheetViewRepo
import kotlinx.coroutines.launch

class MFFactSheetViewVM : ViewModel() {

    private val repository : MFFactSheetViewRepo by lazy {
        MFFactSheetViewRepo()
    }

    private val _factsheetResponse = MutableLiveData<NetworkState<*>?>()
    val factsheetResponse : LiveData<NetworkState<*>?> = _factsheetResponse

    fun fetchFactsheet(url: String){
        viewModelScope.launch {
            // The repository is created lazily, on this first fetch.
            _factsheetResponse.value = NetworkState.Loading<Any>()
            val response = repository.fetchFactsheet(url)
            _factsheetResponse.value = response
        }
    }
}
