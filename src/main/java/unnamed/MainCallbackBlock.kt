package unnamed

import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a finished result to its callback. Callers run it with withContext(Dispatchers.Main, ...),
 * so the callback is told on the main thread. [kind] selects the delivery:
 * 3 bookmark check matched and 4 not matched (ResultStatusCallback.resultStatus true / false),
 * 23 access pass generated (AccessPassGenerateResultCallback.onSuccess with the feed) and
 * 24 access pass failed (onFailure with the exception).
 */
class MainCallbackBlock(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** Form with an unused third value, as the access-pass callers pass it. */
    constructor(first: Any?, second: Any?, unused: Any?, kind: Int) : this(first, second, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            3 -> (first as ResultStatusCallback).resultStatus(true)
            4 -> (first as ResultStatusCallback).resultStatus(false)
            23 -> (second as AccessPassGenerateResultCallback).onSuccess(first as AccessPassFeed)
            else -> (first as AccessPassGenerateResultCallback).onFailure(second as Exception)
        }
        return Unit
    }
}
