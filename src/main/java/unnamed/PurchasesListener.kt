package unnamed

import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.interfaces.PlayStorePurchasesCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Once the billing client is ready, queries the user's Play subscriptions and hands them to
 * [callback] on the main thread. The billing connection is ended after a failure.
 */
class PurchasesListener(private val callback: PlayStorePurchasesCallback) : BillingClientStatusCallback {

    override fun onSuccess() {
        SubscriptionApiHelper.sdkState.launch {
            val result = SubscriptionSdk.subscriptionPlansUseCase.billingClient.fetchPurchases()
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { callback.onSuccess(it) },
                    onFailure = {
                        callback.onFailure(Exception(it))
                        SubscriptionSdk.endGoogleBillingClient()
                    }
                )
            }
        }
    }

    override fun onFailure(exception: Exception?) {
        callback.onFailure(exception)
    }
}
