package com.et.markets.traderecos.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// label 0 collects the network state; any other label restarts that collection while the view is at least STARTED.
internal class TradeRecosStateCollector(private val fragment: TradeRecoDetailFragment, private val label: Int) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: TradeRecoDetailFragment, continuation: Continuation<Any?>?, label: Int) : this(fragment, label)

    override suspend fun invoke(scope: CoroutineScope) {
        when (label) {
            0 -> {
                // Plain collect handles every network state in order; none is dropped for a newer
                // one.
                fragment.viewModel.networkState.collect(NetworkStateObserver(fragment, 1))
            }

            else -> {
                // Collection stops when the view drops below STARTED and restarts on the next
                // start.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, TradeRecosStateCollector(fragment, 0))
            }
        }
    }
}
