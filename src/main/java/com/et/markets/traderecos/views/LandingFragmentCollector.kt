package com.et.markets.traderecos.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import unnamed.TradeRecoSuspendTask

// label 0 collects the landing state; any other label restarts that collection while the view is at least CREATED.
internal class LandingFragmentCollector(private val fragment: TradeRecosLandingFragment, private val label: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                // collectLatest cancels the handler still running for an older state, so only the
                // newest landing state finishes rendering.
                fragment.viewModel.uiState.collectLatest(TradeRecoSuspendTask(fragment, 9))
            }

            else -> {
                // Suspends until the view lifecycle is destroyed, restarting collection each time
                // the view reaches CREATED again.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, LandingFragmentCollector(fragment, 0))
            }
        }
    }
}
