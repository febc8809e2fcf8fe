package `in`.til.subscription.plans

import android.content.Context
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.network.SubscriptionApiService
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

    suspend fun mapReceipt(request: SubscriptionPlanRequest, receiptId : String): Result<UnifiedReceiptMappingFeed> {
        // The cast sits outside runCatching, so a handler not built from a CoroutineScope throws instead of
        // returning a failed Result.
        return withContext((context as CoroutineScope).coroutineContext){
            runCatching { hitSilentMappingAPI(request, receiptId) }
        }
    }

    companion object
    {
        private fun buildHeaders(
            request: SubscriptionPlanRequest,
            memberMappingForAnalytics: Boolean
        ): HashMap<String, String> {
            // With memberMappingForAnalytics true, pay headers are used whatever
            // shouldPassGrxIdInHeader says.
            val hashMap: HashMap<String, String> =
                if (memberMappingForAnalytics) SubscriptionApiHelper.buildPayHeaders(request.shouldAddXPayKey) else if (request.shouldPassGrxIdInHeader) SubscriptionApiHelper.buildStandardReqHeaders(
                    true,
                    request.shouldAddXPayKey
                ) else SubscriptionApiHelper.buildPayHeaders(request.shouldAddXPayKey)

            return hashMap
        }
    }

    /**
     * Maps the receipt through the subscription API service held by this handler.
     */
    private suspend fun hitSilentMappingAPI(subscriptionPlanRequest: SubscriptionPlanRequest,unifiedMappingId:String) :UnifiedReceiptMappingFeed{
        val url =subscriptionPlanRequest.packageReceiptMappingUrl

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
