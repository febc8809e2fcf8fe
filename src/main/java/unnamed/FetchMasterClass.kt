package unnamed

import com.et.reader.masterClass.repository.MasterClassRepo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The IO-dispatched fetch block of [LoadMasterClassLambda]: runs the repository's master class
 * listing request for [url] and returns its NetworkState (or the suspended marker; the passed
 * continuation is then resumed with the state).
 */
class FetchMasterClass(
    @JvmField val repository: MasterClassRepo,
    @JvmField val url: String,
    completion: Continuation<*>?
) : Function2<Any?, Any?, Any?> {

    private val fetch: suspend () -> Any? = { repository.getMasterClassListingData(url) }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        fetch.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
