/*
 * Lets a HostFragment pass each state from its view model's uiState to onState, with collection
 * restarted by the lifecycle.
 */
package com.et.markets.traderecos.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.et.markets.traderecos.viewmodels.TradeRecoStateViewModel

import kotlinx.coroutines.flow.collectLatest

// Collects the state only while the host is at least CREATED.
internal suspend fun HostFragment.observeWhileCreated() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectTradeRecoState()
    }
}

internal suspend fun HostFragment.collectTradeRecoState() {
    val vmLocal: TradeRecoStateViewModel = viewModel
    // collectLatest cancels an onState call that is still suspended when a newer state arrives.
    vmLocal.uiState.collectLatest { state ->
        onState(state)
    }
}
