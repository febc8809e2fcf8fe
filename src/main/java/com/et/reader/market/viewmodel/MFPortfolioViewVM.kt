/*
 * Holds three independent LiveData streams for a fund's portfolio view: asset allocation, top
 * sectors and top holdings. All three fetch methods call the same fetchPortfolio on one lazily
 * built repository and differ only in which stream receives Loading and then the result, while
 * resetData clears all three.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.market.repositpry.MFPortfolioViewRepo
import kotlinx.coroutines.launch

class MFPortfolioViewVM : ViewModel() {

    private val repository by lazy { MFPortfolioViewRepo() }

    /**
     * Internal, so other code in the module can write this stream directly, not only through the
     * fetch methods.
     */
    internal val _assetAllocationResponse = MutableLiveData<NetworkState<*>?>()
    val assetAllocationResponse: LiveData<NetworkState<*>?> = _assetAllocationResponse

    internal val _topSectorResponse = MutableLiveData<NetworkState<*>?>()
    val topSectorResponse: LiveData<NetworkState<*>?> = _topSectorResponse

    internal val _topHoldingResponse = MutableLiveData<NetworkState<*>?>()
    val topHoldingResponse: LiveData<NetworkState<*>?> = _topHoldingResponse

    fun fetchAssetAllocation(url: String) {
        viewModelScope.launch {
            _assetAllocationResponse.value = NetworkState.Loading<Any>()
            val data = repository.fetchPortfolio(url)
            _assetAllocationResponse.value = data
        }
    }

    fun fetchTopHoldings(url: String) {
        viewModelScope.launch {
            _topHoldingResponse.value = NetworkState.Loading<Any>()
            val data = repository.fetchPortfolio(url)
            _topHoldingResponse.value = data
        }
    }

    fun fetchTopSectors(url: String) {
        viewModelScope.launch {
            _topSectorResponse.value = NetworkState.Loading<Any>()
            val data = repository.fetchPortfolio(url)
            _topSectorResponse.value = data
        }
    }

    /**
     * Sets every stream to null rather than Loading, so observers receive a null they must treat
     * as no data, which is why each stream's type is nullable.
     */
    fun resetData(){
        _assetAllocationResponse.value = null
        _topSectorResponse.value = null
        _topHoldingResponse.value = null
    }

}
