package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads [url] for a [PairedLiveDataViewModel] on its viewModelScope. Kind 0 fetches the slideshow
 * tab data into primaryChannel (SlideshowFragment); kind 1 fetches the tab list data into
 * secondaryChannel (SlideshowListView). Every result, success or error, is set as the new value.
 */
class UrlLoadBlock(
    @JvmField val viewModel: PairedLiveDataViewModel,
    @JvmField val url: String,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return UrlLoadBlock(viewModel, url, completion, kind)
    }

    override fun invoke(value: Any?, arg: Any?): Any? {
        return (create(value as kotlinx.coroutines.CoroutineScope?, arg as Continuation<*>) as UrlLoadBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var value: Any? = ResultWrapper2.unbox(resumed)
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                this.label = 1
                val repository = viewModel.state
                // The fetch resumes this block (label 1) when it suspends.
                val fetch: suspend () -> Any? = if (kind == 0) {
                    { repository.fetchTabData(url) }
                } else {
                    { repository.fetchTabListData(url) }
                }
                @Suppress("UNCHECKED_CAST")
                value = fetch.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtils.throwOnFailure(value)
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // viewModelScope runs on the main thread, so the value is set directly.
        if (kind == 0) {
            viewModel.primaryChannel.setValue(value)
        } else {
            viewModel.secondaryChannel.setValue(value)
        }
        return Unit
    }
}
