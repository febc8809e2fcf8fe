/*
 * Suspend helpers for the subscription module: Retrofit calls for the sponsorship banner, OAuth
 * logout, benefit activation and product details; Google Play Billing connection and product
 * queries through BillingManager's connector and querier; and readers of on-disk cached network
 * responses. The billing helpers connect first and query only after that, and they report problems
 * as Result failures instead of throwing. fetchPlanProductDetails builds on
 * querySubscriptionProductDetails and keeps only the first product. The two private cache readers
 * decode a file's JSON and return null for a missing, blank or undecodable entry, and the file
 * reader also returns null when the checksum does not match.
 */
package `in`.til.subscription.model.repo

import android.content.Context
import android.text.TextUtils
import com.et.networking.CacheValidateResponse
import com.et.networking.ETagCachedResponse
import com.et.networking.NetworkSDK
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.PaymentModel
import `in`.til.subscription.model.pojo.PrimeSponsorData
import kotlin.text.Charsets
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.payment.googlePlayBilling.BillingManager
import `in`.til.subscription.plans.PlansRepository
import `in`.til.ui.subscription.model.network.RetrofitProvider
import unnamed.ActivityBase as ActivityContext
import unnamed.AppScopeHolder
import unnamed.CacheStorage
import io.ktor.util.reflect.TypeInfo
import unnamed.ServiceHub
import unnamed.wrapBytes

suspend fun BaseRepositoryNew.fetchPrimeSponsorshipBanner(prime_tag: String?): Result<PrimeSponsorData?> {
    val apiService = retrofitApiInterface
    val response = apiService.fetchPrimeSponsorshipBannerDetails(prime_tag)
    return Result.success(response)
}

/**
 * The outcome goes to the callbacks rather than a return value: a non-null logout response gives
 * onLogout(true), a null one gives onLogout(false), and any thrown exception goes to onFailure.
 */
suspend fun logoutFromOauth(
    callbacks: OauthLogoutCallback,
    token: String
) {
    try {
        SubscriptionApiWebService.subscriptionApiService
            .logoutFromOauth(token, SubscriptionApiHelper.buildSsoHeaders())?.let {
                callbacks.onLogout(true)
            } ?: callbacks.onLogout(false)
    } catch (exc: Exception) {
        callbacks.onFailure(exc)
    }
}

suspend fun SubscriptionRepository.activateBenefitsRequest(
    requestMap: HashMap<String, String>
) = retrofitApiInterface.activateBenefits(
    SubscriptionUrls.getSubscriptionDomain() + "/subscription/benefitActivation",
    hashMapOf<String?, String?>(
        "Content-Type" to "application/json"
    ).also {
        val subscriptionConfig = SubscriptionSdk.getSubscriptionConfig()
        val context = subscriptionConfig?.context
        // X-TOKEN is added only when the SDK config has a context and the OAuth session token is
        // non-empty; otherwise the request carries only Content-Type.
        if (context != null && !TextUtils.isEmpty(SubscriptionSdk.getOauthSessionToken(context))) {
            it["X-TOKEN"] = SubscriptionSdk.getOauthSessionToken(context)
        }
    },
    HashMap<String?, String?>(requestMap)
)

suspend fun checkBillingClientStatus(
    billingListener: BillingClientStatusCallback, billingManager: BillingManager
) {
    // The callbacks are launched on the app scope instead of being called inline, so they run
    // after this function may have returned; a Throwable that is not an Exception is wrapped, so
    // onFailure always gets an Exception.
    billingManager.connector.connect().onFailure { t ->
        AppScopeHolder.appScope().launch { billingListener.onFailure(t as? Exception ?: Exception(t)) }
    }.onSuccess {
        AppScopeHolder.appScope().launch { billingListener.onSuccess() }
    }
}

suspend fun querySubscriptionProductDetails(billingManager: BillingManager, planIds: List<String?>): Result<List<*>> {
    // The emptiness check runs before nulls are filtered, so a list of only nulls passes,
    // connects, and queries with an empty list.
    if (planIds.isEmpty()) {
        return Result.failure(Exception("GPB querySubscriptionProductDetails: Product List is Empty"))
    }
    // On connection failure, getOrElse returns that failure from the whole function, so no query
    // is made.
    val client = billingManager.connector.connect().getOrElse { return Result.failure(it) }
    return billingManager.querier.queryProductDetails(client, planIds.filterNotNull())
}

suspend fun addPaymentModel(hostActivity: ActivityContext, pm: PaymentModel) {
    val billingManager =
        BillingManager.getInstance((hostActivity as android.content.Context).applicationContext)
    // The function suspends until launchPurchaseFlow returns on the IO dispatcher.
    withContext(kotlinx.coroutines.Dispatchers.IO) {
        billingManager.launchPurchaseFlow(hostActivity, pm)
    }
}

suspend fun fetchPlanProductDetails(
    planRepo: PlansRepository,
    prodId: String?
): Result<Any?> {
    // The single id is wrapped in a list. If the query succeeds with an empty list, for example
    // when prodId is null and gets filtered out, the exception thrown inside mapCatching becomes
    // Result.failure.
    return querySubscriptionProductDetails(planRepo.billingClient, arrayListOf(prodId))
        .mapCatching { productList ->
            if (productList.size > 0) productList[0] else throw Exception("Product List is empty")
        }
}

suspend fun fetchProductDetailsFor(context: Context, prodId: String?) =
    RetrofitProvider.getApiService(context).fetchProductDetails(prodId)

/**
 * Returns the cached entry for key only if its file exists and holds decodable JSON whose data
 * hashes to the stored checksum; every other case yields null.
 */
private suspend fun cacheAndValidateFile(
    serviceHub: ServiceHub,
    key: String
): CacheValidateResponse? {
    val cacheDir = serviceHub.getIndexFile(key)

    if (cacheDir.exists()) {
        try {
            val jsonStr = cacheDir.readText(Charsets.UTF_8)
            if (jsonStr.isBlank()) return null
            val jsIo = wrapBytes(jsonStr.toByteArray(Charsets.UTF_8))
            val cachedValidateResponse = serviceHub.decoder.decode(
                TypeInfo(CacheValidateResponse::class, CacheValidateResponse::class.java, null), jsIo
            ) as? CacheValidateResponse
            // An entry that decodes but has no data is treated as a cache miss.
            if (cachedValidateResponse == null || cachedValidateResponse.data == null) {
                return null
            }

            val cacheKey = serviceHub.hashKey(cachedValidateResponse.data)

            // The stored checksum must equal the hash of the data; a mismatch marks the entry as
            // stale or corrupt and it is ignored.
            if (cachedValidateResponse.checksum != cacheKey) {
                NetworkSDK
                return null
            }
            return cachedValidateResponse
        } catch (ex: Exception) {
            NetworkSDK
        }
    }
    return null
}

private suspend fun cacheAndValidateETag(
    cacheStorage: CacheStorage,
    key: String
): ETagCachedResponse? {
    val cacheDir = cacheStorage.getCacheFile(key)

    if (cacheDir.exists()) {
        try {
            val jsonStr = cacheDir.readText(Charsets.UTF_8)
            if (jsonStr.isBlank()) return null
            val jsIo = wrapBytes(jsonStr.toByteArray(Charsets.UTF_8))
            val cachedResponse = cacheStorage.decoder.decode(
                TypeInfo(ETagCachedResponse::class, ETagCachedResponse::class.java, null), jsIo
            )
            // Unlike the file reader, no checksum is checked here; a decoded object of any other
            // type becomes null.
            return (cachedResponse as? ETagCachedResponse?)
        } catch (ex: Exception) {
            NetworkSDK
        }
    }
    return null
}
