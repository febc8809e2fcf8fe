/*
 * Loads the data for one reco's details page from TradeRecosRepo and exposes it as a StateFlow.
 * The flow starts as Loading and becomes Success or Error. Jobs are not cancelled against each
 * other, so each call writes its result when it completes.
 */
package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.networking.NetworkState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TRDetailsPageVM : ViewModel() {
    /**
     * Created on first use, so the repository is built only when a fetch runs.
     */
    private val repository: TradeRecosRepo by lazy { TradeRecosRepo() }
    private val _tradeRecosDataResponse = MutableStateFlow<NetworkState<TradeRecoListData>>(NetworkState.Loading())
    val tradeRecosDataResponse = _tradeRecosDataResponse.asStateFlow()

    fun fetchDetailsPageData(recoId: String, recoTabType: String) = viewModelScope.launch {
        try {
            val response = repository.getDetailsPageData(recoId, recoTabType)
            _tradeRecosDataResponse.value = NetworkState.Success(response)
        } catch (e: Exception) {
            // Rethrown so a job cancelled with the ViewModel does not post an Error.
            if (e is CancellationException) {
                throw e
            }
            _tradeRecosDataResponse.value = NetworkState.Error(e, e.message.orEmpty())
        }
    }
}
