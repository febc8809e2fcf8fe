package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched on the screener view model's scope: kind 0 (loadData) loads the screener
 * details, kind 1 (refreshData) the screener particulars (ScreenerLoadContinuation's
 * loadDetailsStep / loadParticularsStep).
 */
class SuspendLoad(
    @JvmField val viewModel: ScreenerViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any {
        when (kind) {
            0 -> loadDetailsStep(viewModel)
            else -> loadParticularsStep(viewModel)
        }
        return Unit
    }
}
