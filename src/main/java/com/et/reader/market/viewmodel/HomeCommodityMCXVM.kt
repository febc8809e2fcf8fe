/*
 * Fetches commodity data for a URL through a repository in the ViewModel's scope and exposes
 * Loading, then the repository's NetworkState, as read-only LiveData.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.HomeCommodityMCXRepo
import com.et.reader.models.market.HomeCommodityMCXModelList
import kotlinx.coroutines.launch

class HomeCommodityMCXVM : ViewModel() {

    private val _commodityResponse = MutableLiveData<NetworkState<HomeCommodityMCXModelList>?>()

    val commodityResponse: LiveData<NetworkState<HomeCommodityMCXModelList>?> = _commodityResponse

    private val repository by lazy { HomeCommodityMCXRepo() }

    fun fetchCommodityData(url: String) {
        viewModelScope.launch {
            // Uses value rather than postValue because viewModelScope runs on the main thread, so
            // Loading is delivered before the suspended fetch resumes.
            _commodityResponse.value = NetworkState.Loading()
            val data = repository.fetchCommodityData(url)
            _commodityResponse.value = data
        }
    }
}
