package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.FilterOption
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.views.TradeRecosReadState
import com.et.networking.NetworkState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Activity-scoped view model shared by the trade-reco landing page, its tabs, list and detail
 * screens: the config filters (tabs and sources), the reco list state and the alert ids.
 */
class TradeRecoViewModel : ViewModel() {

    /**
     * Created on first use; repositoryLazy is the same Lazy.
     */
    val lazyRepository: Lazy<TradeRecosRepo> = lazy { TradeRecosRepo() }

    val repositoryLazy: Lazy<TradeRecosRepo>
        get() = lazyRepository

    val repository: TradeRecosRepo
        get() = lazyRepository.value

    /**
     * The last state of the reco list request; the latest value is replayed to new collectors.
     */
    val tradeRecoState = MutableSharedFlow<NetworkState<*>>(replay = 1)

    /**
     * Ids of the recos whose alert is on.
     */
    val alertIds = MutableLiveData<List<String>>(emptyList())

    private val _tradeRecoReadUiState = MutableStateFlow<TradeRecosReadState>(TradeRecosReadState.Loading<Any?>())
    val tradeRecoReadUiState: StateFlow<TradeRecosReadState> = _tradeRecoReadUiState.asStateFlow()

    /**
     * The config filters from the last successful links request; empty before that.
     */
    var filters: List<FilterItem> = emptyList()

    /**
     * Loads the config; on success the instrument-type options are emitted as the landing tabs.
     */
    fun getTradeRecosLinks() = viewModelScope.launch {
        _tradeRecoReadUiState.value = TradeRecosReadState.Loading<Any?>()
        try {
            val response = repository.getConfigData()
            if (response is NetworkState.Success) {
                filters = response.data?.filters.orEmpty()
                val tabs = ArrayList<FilterOption>(
                    filters.firstOrNull { it.key.equals(FilterType.InstrumentType.value, true) }?.options.orEmpty()
                )
                _tradeRecoReadUiState.value = TradeRecosReadState.Success(tabs)
            } else {
                _tradeRecoReadUiState.value = TradeRecosReadState.Error(response)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            _tradeRecoReadUiState.value = TradeRecosReadState.Error(NetworkState.Error<Any?>(e, e.message.orEmpty()))
        }
    }

    /**
     * Sends the alert state of [item] (alertActive is the wanted state) and updates alertIds when
     * the server accepts it.
     */
    fun updateRecoAlert(item: TrListData) = viewModelScope.launch {
        try {
            val response = repository.activateAlert(item.recoId, if (item.alertActive) 1 else 0)
            if (response is NetworkState.Success) {
                val updated = alertIds.value?.toMutableList() ?: mutableListOf()
                if (item.alertActive) {
                    if (!updated.contains(item.recoId)) updated.add(item.recoId)
                } else {
                    updated.remove(item.recoId)
                }
                alertIds.postValue(updated)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
        }
    }
}
