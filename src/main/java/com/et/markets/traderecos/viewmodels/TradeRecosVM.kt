/*
 * Holds the filter configuration, fetched from the repository or set by the caller, and the ids of
 * recos that have active alerts. filterList is read from configState each time, so both
 * getConfigData and setFilterList change what getAnalystData and getSelectedFilterCount see.
 * setAlert toggles an alert on the server, mirrors a successful result in alertRecoList and
 * reports the outcome through the listener.
 */
package com.et.markets.traderecos.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.markets.traderecos.listeners.RecoItemAlertListener
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.FilterType
import com.et.markets.traderecos.models.TrListData
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.networking.NetworkState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TradeRecosVM : ViewModel() {

    private val repo = TradeRecosRepo()

    private val _configState = MutableStateFlow<NetworkState<FilterResponse>>(NetworkState.Loading())
    val configState = _configState.asStateFlow()

    private val _alertRecoList: MutableLiveData<List<String>> = MutableLiveData(arrayListOf())
    val alertRecoList: LiveData<List<String>> = _alertRecoList
    /**
     * Snapshot of the alert ids; empty when the LiveData holds null.
     */
    val alertList: List<String> get() = alertRecoList.value.orEmpty()

    /**
     * Empty whenever the config state holds no data, such as while Loading.
     */
    val filterList: List<FilterItem> get() = configState.value.data?.filters.orEmpty()
    /**
     * Looks for the researchSource filter (key matched ignoring case), then the option whose value
     * exactly equals analystId. Returns null if either is missing.
     */
    fun getAnalystData(analystId: String?) = filterList.firstOrNull { it.key.equals("researchSource", true) }?.options?.firstOrNull { it.value == analystId }

    fun getSelectedFilterCount(tabType: String?): Int {
        var count =0
        // When the tab is null, empty or "all", every filter is counted; otherwise the
        // instrument-type filter is left out.
        val hasTypeFilter = tabType.isNullOrEmpty() || tabType.equals("all", true)
        for (filter in filterList){
            if (!hasTypeFilter && filter.key.equals(FilterType.InstrumentType.value, true)) continue
            // Each filter adds at most one. Example: a filter with two selected options counts 1;
            // a filter where only "all" is selected counts 0.
            for (option in filter.options.orEmpty()){
                if (option.isSelected && !option.value.equals("all", true)) {
                    count++
                    break
                }
            }
        }
        return count
    }

    fun getConfigData() = viewModelScope.launch {
        try {
            val response = repo.getConfig()
            _configState.value = NetworkState.Success(response)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            _configState.value = NetworkState.Error(e, e.message.orEmpty())
        }
    }

    fun setFilterList(filterList: List<FilterItem>) = viewModelScope.launch {
        // An empty list is ignored and the current config state is kept.
        if (filterList.isNotEmpty()) {
            _configState.value = NetworkState.Success(FilterResponse(filters = filterList))
        }
    }

    fun setAlert(item: TrListData, listener: RecoItemAlertListener) = viewModelScope.launch {
        // Sends action 0 (remove) when the id is already in the alert list and 1 (add)
        // otherwise.
        val action = if (alertList.contains(item.recoId)) 0 else 1
        try {
            // Any state other than Success or Error is reported to the listener as success,
            // without changing the alert list.
            when (val response = repo.activateAlert(item.recoId, action)) {
                is NetworkState.Success<*> -> {
                    // The local list changes only on Success: action 1 appends the id and action 0
                    // removes it.
                    _alertRecoList.value = if (action == 1) alertList + item.recoId else alertList - item.recoId
                    listener.onSuccess(action)
                }
                is NetworkState.Error<*> -> {
                    listener.onError(response.message.orEmpty())
                }
                else -> listener.onSuccess(action)
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            // Other exceptions reach the listener as their message, or an empty string.
            listener.onError(e.message.orEmpty())
        }
    }
}
