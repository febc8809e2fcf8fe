/*
 * Runs as a two-argument suspend lambda for SearchViewModel. It sets the view model's state to
 * Loading, fetches gainers for query from the loader in lazyValue, and writes the result into the
 * same live data. label records the resume point: 0 starts the work and 1 continues after the
 * fetch suspended. state keeps the live data across that suspension.
 */
package unnamed

import kotlin.coroutines.Continuation

import com.et.networking.NetworkState

class NetworkStateFetchLambda(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val query: String,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var state: SettableLiveData<Any?>? = null
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return NetworkStateFetchLambda(viewModel, query, completion)
    }

    /**
     * Each invoke builds a fresh instance through create, so label starts at 0 and separate calls
     * share no state.
     */
    override fun invoke(value: Any?, arg: Any?): Any? {
        return (create(value as kotlinx.coroutines.CoroutineScope?, arg as Continuation<*>) as NetworkStateFetchLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result: Any? = ResultWrapper2.unbox(resumed)
        val viewModel = this.viewModel
        var liveData: SettableLiveData<Any?>? = viewModel.mutableState as SettableLiveData<Any?>?
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                liveData!!.setValue(NetworkState.Loading<Any?>(null, null, null))
                val loader = viewModel.lazyValue.getValue() as EquityGainersLoader
                this.state = liveData
                // label and state must be set before the call. If fetchGainers suspends,
                // resumption re-enters at case 1 and reads them.
                this.label = 1
                value = loader.fetchGainers(query, this)
                if (value === suspended) {
                    return suspended
                }
            }
            // On resume, value is the fetch result and is written below. A failed fetch rethrows
            // here instead.
            1 -> {
                liveData = this.state
                ResultUtils.throwOnFailure(value)
            }
            else -> {
                // Any other label means the lambda was resumed before it was invoked.
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        liveData!!.setValue(value)
        return Unit
    }
}
