/*
 * Loads top trade recommendations and exposes their state as a StateFlow that starts at Loading.
 * getTopTrData emits NoInternet when offline; otherwise it emits Loading and asks the repository,
 * whose listener callbacks emit Success or Error.
 */
package com.et.market.home.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.HomeTopTRRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeTopProTradesListVM : ViewModel() {

    val repo: HomeTopTRRepo = HomeTopTRRepo()
    private val _topTrDataResponse: MutableStateFlow<DataResponse<List<HomeTopTRListData>>> =
        MutableStateFlow(DataResponse.Loading())
    /**
     * Read-only view over the same mutable flow, so collectors see every state that getTopTrData
     * emits.
     */
    val topTrDataResponse: StateFlow<DataResponse<List<HomeTopTRListData>>>
        get() = _topTrDataResponse.asStateFlow()

    fun getTopTrData(url: String?, internetAvailable: Boolean): Job =
        viewModelScope.launch {
            if (!internetAvailable) {
                _topTrDataResponse.emit(DataResponse.NoInternet())
            } else {
                // Resetting to Loading means a retry after Error or NoInternet shows progress
                // again.
                _topTrDataResponse.emit(DataResponse.Loading())
                repo.getHomeTopTradeRecos(url, object : TradeRecoRequestListener<List<HomeTopTRListData>> {
                    override fun onSuccess(response: List<HomeTopTRListData>) {
                        // emit suspends, so each callback starts its own coroutine, and
                        // viewModelScope cancels it once the ViewModel is cleared.
                        viewModelScope.launch {
                            _topTrDataResponse.emit(DataResponse.Success(response ?: emptyList()))
                        }
                    }
                    override fun onFailure(error: String) {
                        viewModelScope.launch {
                            _topTrDataResponse.emit(DataResponse.Error(error ?: ""))
                        }
                    }
                })
            }
        }
}
