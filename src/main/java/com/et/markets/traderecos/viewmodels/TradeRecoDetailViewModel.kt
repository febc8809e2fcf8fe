package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.ViewModel
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.networking.NetworkState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * State of the single trade reco detail screen. Starts as Loading until the first fetch finishes.
 */
class TradeRecoDetailViewModel : ViewModel() {
    private val repository: TradeRecosRepo by lazy { TradeRecosRepo() }
    private val _networkState = MutableStateFlow<NetworkState<TradeRecoListData>>(NetworkState.Loading())
    val networkState: StateFlow<NetworkState<TradeRecoListData>> = _networkState.asStateFlow()

    /**
     * Fetches one reco; recoTabType is "open" or "closed". Runs in the caller's coroutine.
     */
    suspend fun fetchDetailsPageData(recoId: String, recoTabType: String) {
        _networkState.value = NetworkState.Loading()
        try {
            val response = repository.getDetailsPageData(recoId, recoTabType)
            _networkState.value = NetworkState.Success(response)
        } catch (e: Exception) {
            // Rethrown so a cancelled scope stops the coroutine instead of publishing an Error.
            if (e is CancellationException) {
                throw e
            }
            _networkState.value = NetworkState.Error(e, e.message.orEmpty())
        }
    }
}
