/*
 * Fetches Google Play subscription product details for a list of product ids, wrapping the
 * callback API in a suspend call that returns a Result. The query runs in the repo's coroutine
 * scope context, which uses the Main dispatcher by default. Only an empty id list yields
 * Result.failure. A non-OK billing response becomes an empty list inside a successful Result. A
 * caller therefore sees "no products" and "query failed" the same way unless it checks the list.
 */
package `in`.til.subscription.payment.googlePlayBilling

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

internal class GPBProductsRepo(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
) {

    /**
     * Helpers for classifying raw response codes; unwrapCode returns its input unchanged.
     */
    private object BillingResponseCodes {
        private fun unwrapCode(value: Int): Int = value

        fun isOkCode(value: Int): Boolean {
            return unwrapCode(value) == BillingClient.BillingResponseCode.OK
        }

        /**
         * Codes in this list take the retryable branch of handleProductDetailsResponse, but that
         * branch ends in the same empty-list return as other errors.
         */
        val RETRYABLE_CODES = listOf(4, -2, 8, 1)

        fun isRetryableCode(value: Int): Boolean {
            return unwrapCode(value) in RETRYABLE_CODES
        }
    }

    suspend fun queryProductDetails(
        billingClient: BillingClient,
        productIdList: List<String>
    ): Result<List<ProductDetails>> {
        // Checked before any context switch or billing call, so an empty list never reaches Play.
        if (productIdList.isEmpty())
            return Result.failure(Exception("GPB querySubscriptionProductDetails: Product List is Empty"))
        // The body runs with the scope's context, so the billing call is made on Dispatchers.Main
        // unless another scope was supplied.
        return withContext(scope.coroutineContext) {
            "querySubscriptionProductDetails() called with: productIdList = $productIdList"
            suspendCancellableCoroutine<Result<List<ProductDetails>>> { continuation ->
                val productIdListSize = productIdList.size
                val productsList = mutableListOf<QueryProductDetailsParams.Product>()
                // Each id becomes one Product of type "subs", in input order; duplicates are
                // passed as given.
                for (i in 0 until productIdListSize) {
                    val products = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productIdList[i])
                        .setProductType("subs")
                        .build()
                    productsList.add(products)
                }

                val allProductDetails = QueryProductDetailsParams.newBuilder()
                    .setProductList(productsList)
                    .build()
                // The callback resumes once, always with success; error codes are turned into an
                // empty list by handleProductDetailsResponse.
                billingClient.queryProductDetailsAsync(allProductDetails) { billingResult, productDetailsList ->
                    continuation.resume(
                        Result.success(
                            handleProductDetailsResponse(
                                billingResult,
                                productDetailsList
                            )
                        )
                    )
                }
            }
        }
    }

    private fun handleProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ): List<ProductDetails> {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // On OK the list is returned exactly as Play delivered it.
        if (BillingResponseCodes.isOkCode(responseCode)) return productDetailsList
        if (BillingResponseCodes.isRetryableCode(responseCode)) {
            "onProductDetailsResponse - Unexpected error: $responseCode $debugMessage"
        } else {
            "onProductDetailsResponse: $responseCode $debugMessage"
        }
        // Any non-OK code, retryable or not, ends here with a new empty list.
        return arrayListOf()
    }
}
