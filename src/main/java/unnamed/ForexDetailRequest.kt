/*
 * Adapts the view model's loadForexDetail call for url into a Function2 coroutine block that takes
 * a scope and a continuation.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Coroutine block (CoroutineLauncher.launch) that loads one currency pair's detail from url. */
class ForexDetailRequest(
    val viewModel: ForexConverterViewModel,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The scope is unused; this returns COROUTINE_SUSPENDED if loading suspends, otherwise its
     * result.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (suspend { viewModel.loadForexDetail(url) }).startCoroutineUninterceptedOrReturn(continuation)
}
