/*
 * Feeds TradeRecoListFragment's view-model state flow into handleTradeRecoState, restarting the
 * collection each time the fragment's lifecycle reaches CREATED.
 */
package com.et.markets.traderecos.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import unnamed.collectStateFlow

suspend fun TradeRecoListFragment.collectTradeRecoState() {
    viewModelLazy.value.stateFlow.collectStateFlow { handleTradeRecoState(it) }
}

suspend fun TradeRecoListFragment.collectWhenCreated() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectTradeRecoState()
    }
}
