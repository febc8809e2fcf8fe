package com.et.markets.traderecos.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import unnamed.TradeRecoSuspendTask

// label 0 collects the host's state; any other label restarts that collection while the host is at least CREATED.
internal class ViewModelStateCollector(private val fragment: TradeRecosDataCollectorHost, private val label: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                // collectLatest cancels rendering of a stale state once a newer one arrives.
                fragment.viewModel.uiState.collectLatest(TradeRecoSuspendTask(fragment, 10))
            }

            else -> {
                // Tied to the host's own lifecycle rather than a view lifecycle; collection
                // restarts each time the host reaches CREATED.
                fragment.repeatOnLifecycle(Lifecycle.State.CREATED, ViewModelStateCollector(fragment, 0))
            }
        }
    }
}
