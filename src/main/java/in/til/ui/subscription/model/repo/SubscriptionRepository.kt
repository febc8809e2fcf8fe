/*
 * Wraps the subscription API calls for student onboarding and plan assistance in suspend functions
 * that return a DataResponse instead of throwing. The calls made in this class get the API service
 * from RetrofitProvider with the given Context and run it through withContext on the IO
 * dispatcher. The result becomes Success with the body, or Error with the exception message, which
 * is empty when that message is null. The paymentItemId fixed at construction only chooses between
 * sending the OTP and loading plans. SSO id, SSO identifier, student code and plan type id are
 * read from SDK singletons at call time.
 */
package `in`.til.ui.subscription.model.repo

import android.content.Context
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpSend
import `in`.til.ui.subscription.model.common.SubscriptionUrls
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtil
import `in`.til.ui.subscription.model.network.RetrofitProvider
import `in`.til.ui.subscription.model.pojo.PlanAssistanceOtpVerifyRequest
import `in`.til.ui.subscription.model.pojo.PlanAssistanceSubmitDataRequest
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingFeed
import `in`.til.ui.subscription.model.pojo.StudentOnBoardingSubmitDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody.Part
import okhttp3.RequestBody

class SubscriptionRepository(private val paymentItemId: Int) {

    /**
     * Only the context of this scope is used, as the target of withContext. Requests therefore run
     * on the IO dispatcher while the caller suspends.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    suspend fun fetchStudentOnBoardingFeed(context: Context, authorization: String): DataResponse<StudentOnBoardingFeed?> {
        // runCatching catches every Throwable, so a failed service lookup or a failed request ends
        // up as an Error.
        return runCatching {
            withContext(scope.coroutineContext) {
                val service = RetrofitProvider.getApiService(context)
                // ssoId is null when appConfig has no ssoModel, and it is passed on as null.
                service.getStudentOnBoardingFeed(authorization, SubscriptionUISdk.appConfig.ssoModel?.ssoId, SubscriptionUtil.getSsoIdentifier())
            }
        }.fold(
            onSuccess = { DataResponse.Success(it) },
            onFailure = { DataResponse.Error(message = it.message ?: "") }
        )
    }

    /**
     * Sends the plan-assistance OTP to mobileNumber for otpSessionId. API errors reach the caller;
     * a returned body is wrapped in Success.
     */
    suspend fun sendOtp(context: Context, mobileNumber: String, otpSessionId: String): DataResponse<PlanAssistanceOtpSend> {
        return OtpRequestLambda(context, mobileNumber, otpSessionId).sendOtp()
    }

    suspend fun verifyOtp(
            context: Context,
            authorization: String,
            request: PlanAssistanceOtpVerifyRequest,
            authToken: String
    ): DataResponse<*> {
        // Only Exception is caught here, unlike the runCatching methods. Success is built inside
        // withContext, so the block returns the finished wrapper.
        return try {
            withContext(scope.coroutineContext) {
                val service = RetrofitProvider.getApiService(context)
                DataResponse.Success(service.verifyPlanAssistanceOtp(authorization, authToken, request))
            }
        } catch (e: Exception) {
            DataResponse.Error<Any?>(message = e.message ?: "")
        }
    }

    suspend fun submitPlanAssistanceData(
            context: Context,
            authorization: String,
            request: PlanAssistanceSubmitDataRequest
    ): DataResponse<*> {
        return try {
            withContext(scope.coroutineContext) {
                val service = RetrofitProvider.getApiService(context)
                DataResponse.Success(service.submitPlanAssistanceData(authorization, request))
            }
        } catch (e: Exception) {
            DataResponse.Error<Any?>(message = e.message ?: "")
        }
    }

    /**
     * Example: built with paymentItemId 0, this sends the OTP with authorization and authToken as
     * given, nulls included. Built with 7, it loads plans, and the id sent is the plan type id
     * from getPaymentItemId, not 7.
     */
    suspend fun fetchPlansOrLoadNumberVerificationView(context: Context, authorization: String?, authToken: String?): DataResponse<*> {
        // paymentItemId 0 sends the OTP, any other value loads the plans
        return if (paymentItemId == 0) {
            try {
                withContext(scope.coroutineContext) {
                    val service = RetrofitProvider.getApiService(context)
                    DataResponse.Success(service.sendPlanAssistanceOtp(authorization, authToken))

                }
            } catch (e: Exception) {
                DataResponse.Error<Any?>(message = e.message ?: "")
            }
        } else {
            runCatching {
                withContext(scope.coroutineContext) {
                    val service = RetrofitProvider.getApiService(context)
                    // The full plan-info URL is passed on each call, built from the base URL for a
                    // null argument plus the plan-info path. A null authorization or authToken
                    // becomes an empty string.
                    service.getOtherPlans(SubscriptionUrls.getBaseUrl(null) + SubscriptionUrls.getPlanInfoUrl(), authorization ?: "", getStudentCode(), getPaymentItemId(), authToken ?: "")

                }
            }.fold(
                onSuccess = { DataResponse.Success(it) },
                onFailure = { DataResponse.Error(message = it.message ?: "") }
            )
        }
    }

    suspend fun submitStudentOnBoarding(
            context: Context,
            authorization: String,
            onBoardingDataToSend: HashMap<*, *>,
            asmPackageData: Part?
    ): DataResponse<StudentOnBoardingSubmitDataModel?> {

        return runCatching {
            withContext(scope.coroutineContext) {
                val service = RetrofitProvider.getApiService(context)
                // The map is cast to String keys and RequestBody values without a check, so
                // callers must build it with those types.
                service.uploadStudentOnBoardingData(authorization, onBoardingDataToSend as HashMap<String?, RequestBody?>, asmPackageData, SubscriptionUISdk.appConfig.ssoModel?.ssoId, SubscriptionUtil.getSsoIdentifier())
            }
        }.fold(
            onSuccess = { DataResponse.Success(it) },
            onFailure = { DataResponse.Error(message = it.message ?: "") }
        )
    }

    /**
     * Null when coreSdkHelper.sdkConfig is null.
     */
    private fun getStudentCode() = SubscriptionUISdk.coreSdkHelper.sdkConfig?.studentCode
    /**
     * Read from SubscriptionUtil on each call.
     */
    private fun getPaymentItemId() = SubscriptionUtil.getPlanTypeId()
}
