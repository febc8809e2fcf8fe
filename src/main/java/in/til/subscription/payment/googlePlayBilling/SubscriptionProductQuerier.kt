package `in`.til.subscription.payment.googlePlayBilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class SubscriptionProductQuerier(
    scope: CoroutineScope
) {
    // Scope whose context the queries run in.
    private val scope: CoroutineScope = scope

    // Set once the current query has delivered its result.
    var queryActive = false

    /**
     * Queries Google Play for subscription product details.
     *
     * @param client the BillingClient instance used for querying.
     * @param productIds a list of subscription product IDs to query.
     * @return a Result holding the product details, or the failure.
     */
    suspend fun queryProductDetails(
        client: BillingClient,
        productIds: List<String>
    ): Result<List<ProductDetails>> {
        // An empty list fails at once, before any call to Play.
        if (productIds.isEmpty()) {
            return Result.failure(Exception("GPB querySubscriptionProductDetails: Product List is Empty"))
        }
        // Reset for each call and set by the first callback. A repeated callback returns early
        // because its continuation is no longer active.
        // Resuming the same continuation twice would throw.
        queryActive = false
        return withContext(scope.coroutineContext) {
            suspendCancellableCoroutine { cont ->
                val products = productIds.map {
                    // Every ID is requested as a subscription (SUBS) product.
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build()
                client.queryProductDetailsAsync(params) { billingResult, details ->
                    if (!cont.isActive) return@queryProductDetailsAsync
                    queryActive = true
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        cont.resume(Result.success(details))
                    } else {
                        // A non-OK response becomes a failure carrying Play's debug message as its
                        // text.
                        cont.resume(Result.failure(Exception(billingResult.debugMessage)))
                    }
                }
            }
        }
    }
}
