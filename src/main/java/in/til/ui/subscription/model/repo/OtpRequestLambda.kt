/*
 * Wraps two plan-assistance network calls around a context, mobile number and OTP session id fixed
 * at construction. Each method fetches the API service from ApiServiceProvider afresh and suspends
 * on the request, so callers must invoke it from a coroutine.
 */
package `in`.til.ui.subscription.model.repo

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.common.SubscriptionUrls
import `in`.til.ui.subscription.model.network.ApiServiceProvider
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpSend

class OtpRequestLambda(
    private val context: Context,
    private val mobileNumber: String,
    private val otpSessionId: String,
) {
    /**
     * Only a completed call gets wrapped in DataResponse.Success; any exception from the request
     * propagates to the caller, so this method never returns an error response itself.
     */
    suspend fun sendOtp(): DataResponse<PlanAssistanceOtpSend> {
        val apiService = ApiServiceProvider.getApiService(context)
        return DataResponse.Success(
            apiService.sendPlanAssistanceOtp(
                mobileNumber,
                otpSessionId
            )
        )
    }

    suspend fun fetchOtherPlans(): Any? {
        val apiService = ApiServiceProvider.getApiService(context)
        return apiService.getOtherPlans(
            url = SubscriptionUrls.getBaseUrl(null) + SubscriptionUrls.getPlanInfoUrl(),
            type = mobileNumber,
            otherPlanCode = SubscriptionUISdk.coreSdkHelper.sdk?.studentCode,
            appVariant = SubscriptionUtils2.getSdkClientId(),
            version = otpSessionId
        )
    }
}
