package `in`.til.subscription.plans

import android.content.Context
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionUrls
import `in`.til.subscription.payment.PlansRequestType
import `in`.til.subscription.plans.model.SubscriptionPlanDetails
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.network.SubscriptionApiInterface as SubscriptionApiService
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class UnifiedReceiptMappingHandler : MappingReceiptCallback {
    private var mappingId = ""
    /**
     * Each constructor fills these fields with different types: the CoroutineScope form holds the API
     * service, the Context form holds the callback. Methods cast them, so mapReceipt works only
     * with the first and the callback overrides only with the second; a mismatch throws
     * ClassCastException.
     */
    private val context: Any?
    private val silentCallback :Any?

    constructor(contextScope: CoroutineScope){
        context = contextScope
        silentCallback = SubscriptionApiWebService.subscriptionApiService
    }

    constructor(
        applicationContext: Context,
        mappingId: String,
        callback: SilentMappingCallback?
    ) {
        context = applicationContext
        this.mappingId = mappingId
        silentCallback = callback
    }

    /**
     * The URL of the last plans request, query included; it is only logged.
     */
    var plansUrl: String = ""

    /**
     * Fetches the plans of the request's type for countryCode on this handler's scope. Errors come
     * back as a failed Result.
     */
    suspend fun getSubscriptionPlans(request: SubscriptionPlanRequest, countryCode: String): Result<SubscriptionPlanDetails> {
        val api = silentCallback as SubscriptionApiService
        return withContext((context as CoroutineScope).coroutineContext) {
            runCatching {
                val url = SubscriptionUrls.getPlansUrl(countryCode, request.plansRequestType)
                val isUpgrade = request.plansRequestType == PlansRequestType.UPGRADE_PLANS
                val headers = HashMap<String?, String?>(buildHeaders(request, isUpgrade))
                val details = when (request.plansRequestType) {
                    // Upgrades send showAll=true and no group codes or app variant.
                    PlansRequestType.UPGRADE_PLANS -> {
                        plansUrl = "$url?dealCode=${request.dealCode}&showAll=true&featureCode=${request.featureCode}&version=${request.version}"
                        api.fetchUpgradeSubscriptionPlans(url, request.dealCode, true, request.featureCode, request.version, request.view ?: "", headers)
                    }
                    // Renewals send no group codes or default plan.
                    PlansRequestType.RENEW_PLANS -> {
                        plansUrl = "$url?dealCode=${request.dealCode}&featureCode=${request.featureCode}&version=${request.version}" +
                                "&appVariant=${request.appVariant}&view=${request.view}"
                        api.fetchRenewSubscriptionPlans(url, request.dealCode, request.featureCode, request.version, request.appVariant, request.view ?: "", headers)
                    }
                    else -> {
                        plansUrl = "$url?groupCodes=${request.groupCodes}&dealCode=${request.dealCode}&featureCode=${request.featureCode}" +
                                "&version=${request.version}&appVariant=${request.appVariant}&defaultPlanCode=${request.defaultSelectedPlan}&view=${request.view}"
                        api.fetchSubscriptionPlans(url, request.groupCodes, request.dealCode, request.featureCode, request.version,
                            request.appVariant, request.defaultSelectedPlan, request.view ?: "", headers)
                    }
                }
                details ?: throw Exception("Plans response is empty")
            }
        }
    }

    /**
     * Plans of the given groups for the configured country, as a plain request.
     */
    suspend fun fetchPlans(groupCodes: String): Result<SubscriptionPlanDetails> {
        val countryCode = SubscriptionSdk.getSubscriptionConfig()?.countrycode ?: ""
        return getSubscriptionPlans(SubscriptionPlanRequest(false, groupCodes, countryCode), countryCode)
    }

    suspend fun mapReceipt(request: SubscriptionPlanRequest, receiptId : String): Result<UnifiedReceiptMappingFeed> {
        // The cast sits outside runCatching, so a handler not built from a CoroutineScope throws instead of
        // returning a failed Result.
        return withContext((context as CoroutineScope).coroutineContext){
            runCatching { hitSilentMappingAPI(request, receiptId) }
        }
    }

    companion object
    {
        fun buildHeaders(
            request: SubscriptionPlanRequest,
            memberMappingForAnalytics: Boolean
        ): HashMap<String, String> {
            // With memberMappingForAnalytics true, pay headers are used whatever
            // shouldPassGrxIdInHeader says.
            val hashMap: HashMap<String, String> =
                if (memberMappingForAnalytics) SubscriptionApiHelper.buildPayHeaders(request.shouldAddXPayKey) else if (request.shouldPassGrxIdInHeader) ApiRequestHelper.getPlanHeadersWithGrxId(request.shouldAddXPayKey) else SubscriptionApiHelper.buildPayHeaders(request.shouldAddXPayKey)

            return hashMap
        }
    }

    /**
     * Maps the receipt through the subscription API service held by this handler.
     */
    private suspend fun hitSilentMappingAPI(subscriptionPlanRequest: SubscriptionPlanRequest,unifiedMappingId:String) :UnifiedReceiptMappingFeed{
        val url = SubscriptionSdk.getSubscriptionConfig()?.urls?.receiptMappingUrl

        val headers = buildHeaders(subscriptionPlanRequest,true)

        return (silentCallback as SubscriptionApiService).unifiedReceiptMapping(url, headers, unifiedMappingId)
    }

    override fun onSuccess(feed: UnifiedReceiptMappingFeed) {
        val applicationContext = (context as Context).applicationContext
        // Resets the stored unified-receipt status before the success is reported.
        SubscriptionSdk.resetUnifiedReceiptPreferenceStatus(applicationContext)
        SubscriptionUISdk.handleMappingSuccess( mappingId,context as Context, silentCallback as SilentMappingCallback)
    }

    override fun onFailure(exception: Exception) {
        (silentCallback as SilentMappingCallback).onFailure(exception)
    }

    override fun onMappingError(error: String) {
        (silentCallback as SilentMappingCallback).onMappingFailure("Unified Mapping failed with error : $error")
    }
}
