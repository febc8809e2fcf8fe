package `in`.til.ui.subscription.model.repo

/*
 * RepoSuspendLambdaUncalled: top-level suspend functions beside those of
 * RepoSuspendLambda.kt that nothing of the project calls, each written against a type the tree
 * no longer has (a plan-assistance view model with its own repository and live data, an ETag cache
 * store with a content converter, a remote data source, a billing manager taking the billing
 * callback). queryProductDetails duplicates SubscriptionProductQuerier.queryProductDetails, which
 * the billing flow uses. Moved here unchanged from RepoSuspendLambda.kt; kept off the build.
 */

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import android.content.Context
import com.et.networking.UpdCachedResponse
import `in`.til.ui.subscription.viewmodel.PlanAssistanceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.BillingManager
import unnamed.DeserializationType
import unnamed.ETagCacheStore
import unnamed.FetchCallback
import unnamed.RemoteDataSource
import unnamed.log
import unnamed.toRequestBody

/**
 * postValue allows calling off the main thread. The repository's response is posted as is,
 * whatever its outcome.
 */
suspend fun PlanAssistanceViewModel.loadPlanAssistanceData(context: Context, url: String) {
    val response = repository.fetchPlanAssistanceData(context, url)
    planAssistanceLiveData.postValue(response)
}

/**
 * Returns null when the file is missing or blank, when reading or deserializing throws, when data
 * is null, or when the stored upd differs from upd.
 */
suspend fun ETagCacheStore.readCachedResponse(
    key: String,
    upd: String
): UpdCachedResponse? {
    val file = file(key)
    if (!file.exists()) return null

    return try {
        val raw = file.readText()
        if (raw.isBlank()) return null

        val body = raw.toByteArray().toRequestBody()
        val cached = converter.deserialize(DeserializationType(UpdCachedResponse::class, null), body) as? UpdCachedResponse

        // Only a cached entry with data and a matching upd value is returned
        when (cached?.data != null && cached.upd == upd) {
            true -> cached
            else -> null
        }
    } catch (e: Exception) {
        e.log()
        null
    }
}

/**
 * Both outcomes are delivered on Dispatchers.Main. fetch itself runs in the caller's context.
 */
suspend fun RemoteDataSource.fetchAndNotify(key: String, callback: FetchCallback) {
    fetch(key).fold(
        onSuccess = { data ->
            withContext(Dispatchers.Main) { callback.onSuccess(data) }
        },
        onFailure = { error ->
            withContext(Dispatchers.Main) { callback.onFailure(error) }
        }
    )
}

suspend fun queryProductDetails(
    productIds: List<String>,
    billingClient: BillingClient,
    manager: BillingManager,
): List<ProductDetails> {
    productIds.toString()
    // Suspends until the billing callback. manager receives the continuation and must resume it
    // exactly once, or the caller stays suspended.
    return suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        // Every id is queried as a subscription product.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            manager.onProductDetailsResponse(billingResult, productDetailsList, continuation)
        }
    }
}
