/*
 * Adapts viewModel.loadSpotPairs(endpoint) to the two-argument block the launcher calls, ignoring
 * both the scope and the constructor's continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Coroutine block (CoroutineLauncher.launch) that loads the spot-pair listing into viewModel. */
class LoadSpotPairsCoroutine(
    val viewModel: ForexConverterViewModel,
    private val endpoint: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Starts the suspend call directly on the given continuation, returning its result if it
     * finishes without suspending, otherwise the suspension marker.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { viewModel.loadSpotPairs(endpoint) }).startCoroutineUninterceptedOrReturn(continuation)
}
