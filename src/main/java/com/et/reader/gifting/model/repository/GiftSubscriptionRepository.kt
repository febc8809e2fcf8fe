/*
 * Checks whether the current user may gift a subscription. It sends one eligibility request on the
 * IO dispatcher and wraps the outcome in a DataResponse. The endpoint comes from the root feed
 * config and falls back to a fixed default. The request body combines user identity values from
 * Utils with the plan type chosen by getType. Failures are logged to analytics through
 * sendErrorEvent before they become DataResponse.Error.
 */
package com.et.reader.gifting.model.repository

import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityRequest
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import com.et.reader.analytics.AnalyticsTracker
import unnamed.FeedConfigRepository as AppConfig
import com.et.reader.util.Utils
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.ReaderApiService
import com.et.reader.network.ApiClientProvider
import unnamed.ResultError
import unnamed.ResultSuccess
import com.et.reader.base.DataResponse

class GiftSubscriptionRepository {

    /**
     * The service is created lazily, on the first eligibility check rather than when the
     * repository is built.
     */
    private val retrofitApiInterface: ReaderApiService by lazy { ApiClientProvider.provideReaderApiService() }
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private fun getType(): String {
        // The result is "group" only when the current plan's userAcquisitionType equals
        // "GROUP_SUBSCRIPTION" in any letter case. A null plan or a null type gives false here, so
        // the result is "individual".
        if (AnalyticsTracker.getInstance().currentETPrimeSubscriptionPlan?.userAcquisitionType.equals("GROUP_SUBSCRIPTION", ignoreCase = true)) {
            return "group"
        }
        return "individual"
    }

    private fun sendErrorEvent(errorMessage: String) {
        // The category is always "Gift Subscription_Normal", whatever the user's influencer
        // status.
        AnalyticsTracker.getInstance().trackEvent(GaModel("Gift Subscription_Normal", "ERROR", errorMessage), AnalyticsStrategy.GA_SELDELIX)
    }

    suspend fun checkGiftSubscriptionEligibility(): DataResponse<GiftSubscriptionEligibilityResponse> {
        // Any exception in the call, including a network failure, becomes a ResultError plus an
        // analytics error event, so callers get a result instead of a throw. A cancellation of the
        // caller is rethrown instead.
        return runCatching {
            withContext(Dispatchers.IO) {
                // The default endpoint is used in two cases: when the root feed items are null, or
                // when giftSubsEligibilityUrl is null or empty.
                val giftingUrl = AppConfig.instance.getRootFeedItems()?.let {
                    if (!TextUtils.isEmpty(it.giftSubsEligibilityUrl)){
                        it.giftSubsEligibilityUrl
                    }else{
                        "https://gifting.example/subsgift/prepare"
                    }
                } ?: "https://gifting.example/subsgift/prepare"

                // The arguments are positional, so their order must match the parameter order of
                // the request constructor.
                val request = GiftSubscriptionEligibilityRequest(
                    Utils.getTicketId(),
                    Utils.getUserSsoId(),
                    getType(),
                    Utils.getUserEmailId(),
                    Utils.getUserVerifiedMobileNo(),
                    Utils.getUserFullName()
                )
                return@withContext retrofitApiInterface.checkGiftSubscriptionEligibility(giftingUrl, request)
            }
        }.fold(
            { response -> DataResponse.Success(response) as DataResponse<GiftSubscriptionEligibilityResponse> },
            { error ->
                if (error is CancellationException) throw error
                // An exception without a message is logged with the fixed text. DataResponse.Error
                // still receives the raw message, which may be null.
                sendErrorEvent(error.message ?: "Gift Subscription API Failed")
                DataResponse.Error(error.message)
            }
        )
    }
}
