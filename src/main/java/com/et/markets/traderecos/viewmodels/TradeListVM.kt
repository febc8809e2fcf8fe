/*
 * Posts a caller-built request body to TradeRecosRepo and exposes the resulting trade reco list as
 * a StateFlow. The flow starts as Loading and ends as Success or Error. Each completed call
 * overwrites the previous value.
 */
package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.networking.NetworkState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TradeListVM: ViewModel() {
    private val repository: TradeRecosRepo by lazy { TradeRecosRepo() }
    private val _tradeRecosDataResponse = MutableStateFlow<NetworkState<TradeRecoListData>>(NetworkState.Loading())
    val tradeRecosDataResponse = _tradeRecosDataResponse.asStateFlow()

    /**
     * The body is passed through unchanged; the request is built by the caller.
     */
    fun fetchTradeRecosDataList(body: TrRequestBody) = viewModelScope.launch {
        try {
            val response = repository.getTradeRecosList(body)
            _tradeRecosDataResponse.value = NetworkState.Success(response)
        } catch (e: Exception) {
            // Rethrown so a cancelled fetch ends without emitting Error.
            if (e is CancellationException) {
                throw e
            }
            _tradeRecosDataResponse.value = NetworkState.Error(e, e.message.orEmpty())
        }
    }
}
