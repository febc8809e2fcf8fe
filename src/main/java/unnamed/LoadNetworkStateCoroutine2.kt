/*
 * Sets a view model's networkState to a loading state and then to the fetched global currencies.
 * The work is wrapped in a function object that a coroutine launcher can start.
 */
package unnamed

import com.et.networking.NetworkState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun ForexConverterViewModel.loadNetworkState(endpoint: String) {
    this.networkState.value = NetworkState.Loading(null, null, null)
    this.networkState.value = this.repository.fetchGlobalCurrencies(endpoint)
}

/** Coroutine block (CoroutineLauncher.launch) that runs loadNetworkState(endpoint) on viewModel. */
class LoadNetworkStateCoroutine2(
    val viewModel: ForexConverterViewModel,
    private val endpoint: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Starts the block directly on the given continuation. The result is the suspension marker if
     * the fetch suspends, or otherwise the finished value. scope is not used.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { viewModel.loadNetworkState(endpoint) }).startCoroutineUninterceptedOrReturn(continuation)
}
