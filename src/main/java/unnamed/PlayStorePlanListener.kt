package unnamed

import com.android.billingclient.api.ProductDetails
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.interfaces.PlayStorePlanCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Once the billing client is ready, looks up the Play Store product of [planCode] and hands it to
 * [callback] as plan offers. The billing connection is ended after a failure has been reported.
 */
class PlayStorePlanListener(
    private val planCode: String,
    private val callback: PlayStorePlanCallback
) : BillingClientStatusCallback {

    override fun onSuccess() {
        SubscriptionApiHelper.sdkState.launch {
            val result = SubscriptionSdk.subscriptionPlansUseCase.billingClient
                .queryProductDetails(arrayListOf(planCode))
                .mapCatching { it.firstOrNull() ?: throw Exception("Product List is empty") }
            withContext(Dispatchers.Main) {
                result.fold(
                    onSuccess = { callback.onSuccess(PlanOffers(it as ProductDetails)) },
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
