package unnamed

import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.payment.googlePlayBilling.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Connects the Play billing client of [billingManager] (reusing a ready one) and tells [callback]
 * on the main thread whether the client is ready. The SDK launches it with kind 25.
 */
class BillingClientTask(
    val billingManager: BillingManager,
    val callback: BillingClientStatusCallback,
    completion: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = billingManager.connect()
        withContext(Dispatchers.Main) {
            result.fold(
                onSuccess = { callback.onSuccess() },
                onFailure = { callback.onFailure(it as? Exception ?: Exception(it)) }
            )
        }
        return Unit
    }
}
