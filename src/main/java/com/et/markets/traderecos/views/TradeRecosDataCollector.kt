package com.et.markets.traderecos.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// label 0 collects the network state; any other label restarts that collection while the view is at least CREATED.
internal class TradeRecosDataCollector(private val fragment: TRManageAlertsFragment, private val label: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                // Label 0 routes states to the manage-alerts rendering branch.
                fragment.viewModel.trManageAlertsDataResponse.collect(NetworkStateObserver(fragment, 0))
            }

            else -> {
                // CREATED keeps collecting while the view exists, even when stopped.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, TradeRecosDataCollector(fragment, 0))
            }
        }
    }
}
