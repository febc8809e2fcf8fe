/*
 * Fetches one page of manage-alerts data from TradeRecosRepo and exposes it as a StateFlow that
 * starts as Loading. Each response replaces the previous value, so pages are not combined here.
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

class TRManageAlertsVM: ViewModel() {
    private val repository: TradeRecosRepo by lazy { TradeRecosRepo() }
    private val _trManageAlertsDataResponse = MutableStateFlow<NetworkState<TradeRecoListData>>(NetworkState.Loading())
    val trManageAlertsDataResponse =  _trManageAlertsDataResponse.asStateFlow()

    /**
     * Repository failures other than cancellation become Error, carrying the exception and its
     * message or an empty string.
     */
    fun fetchManageAlertsDataList(pageNo: Int) = viewModelScope.launch {
        try {
            val response = repository.getManageAlertsData(pageNo)
            _trManageAlertsDataResponse.value = NetworkState.Success(response)
        } catch (e: Exception) {
            // Cancellation is passed on so the job stops instead of reporting an Error.
            if (e is CancellationException) {
                throw e
            }
            _trManageAlertsDataResponse.value = NetworkState.Error(e, e.message.orEmpty())
        }
    }
}
