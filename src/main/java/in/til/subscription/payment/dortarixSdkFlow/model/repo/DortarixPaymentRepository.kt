package `in`.til.subscription.payment.dortarixSdkFlow.model.repo

import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.model.repo.BaseRepositoryNew
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.FetchSdkPayloadResponse
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.OrderStatusResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Repository whose two public calls share one shape: confirm a token, run the API request in
 * scopeJob's context, and wrap the outcome in DataResponse so that errors return as values rather
 * than exceptions.
 */
class DortarixPaymentRepository(): BaseRepositoryNew() {

    // Uses the stored token when present, otherwise requests a new one through the callback API.
    private suspend fun refreshToken(refreshTokenInput: String)=
        suspendCoroutine<Result<Any?>> {
            // A saved token that is non-null and non-empty resumes at once without a network call;
            // the success value is the saved token, read a second time on the next line.
            if (!AnalyticsTracker2.getSavedToken().isNullOrEmpty()) {
                it.resume(Result.success(AnalyticsTracker2.getSavedToken()))
            } else {
                // fetchOauthToken must call exactly one of its callbacks once: a second resume of
                // the same continuation throws IllegalStateException, and if no callback is called
                // the caller stays suspended.
                scopeJob.launch {
                    fetchOauthToken(refreshTokenInput, object :OauthTokenCallback{
                        override fun onFailure(exception: Exception) {
                            it.resume(Result.failure(exception))
                        }

                        override fun onSuccess(token: Token?) {
                            // A null token still counts as success here, so callers go ahead with
                            // their request.
                            it.resume(Result.success(token))
                        }
                    })
                }
            }
        }

    suspend fun getOrderStatus(isETPayTransaction: Boolean,orderID:String):
            DataResponse<OrderStatusResponse>{
        // Only whether the token step succeeded matters; its value is ignored, and the headers
        // come from ApiRequestHelper instead.
        val refreshTokenResponse = refreshToken("refresh_token")
        if (refreshTokenResponse.isSuccess) {
            return try {
                // Any exception from endpoint resolution, header building or the API call rethrows
                // out of withContext and is caught below.
                val orderStatusResponse = withContext(scopeJob.coroutineContext) {
                    val endPoint = EndpointResolver.getOrderStatusEndpoint(orderID)
                    val headers = ApiRequestHelper.getHeaders(isETPayTransaction)
                    getApiInterface().fetchOrderStatus(endPoint, headers)
                }
                DataResponse.Success(orderStatusResponse)
            } catch (throwable: Throwable) {
                // The error carries throwable.message, which may be null.
                DataResponse.Error(throwable.message)
            }
        } else if (refreshTokenResponse.isFailure) {
            // On token failure no request is sent; the exception's message, possibly null, becomes
            // the error text.
            return DataResponse.Error(refreshTokenResponse.exceptionOrNull()?.message)
        }
        return DataResponse.Error("Something went wrong")
    }

    /**
     * bodyParams is passed to fetchSDKPayload unchanged, along with the headers chosen by
     * isETPayTransaction.
     */
    suspend fun getSdkPayload(isETPayTransaction: Boolean,bodyParams:HashMap<String, Any>):
            DataResponse<FetchSdkPayloadResponse>{
        val refreshTokenResponse = refreshToken("refresh_token")
        if (refreshTokenResponse.isSuccess) {
            return try {
                val fetchSdkPayloadResponse = withContext(scopeJob.coroutineContext) {
                    val endPoint = EndpointResolver.getSdkPayloadEndpoint()
                    val headers = ApiRequestHelper.getHeaders(isETPayTransaction)
                    getApiInterface().fetchSDKPayload(endPoint, headers,bodyParams)
                }
                DataResponse.Success(fetchSdkPayloadResponse)
            } catch (throwable: Throwable) {
                DataResponse.Error(throwable.message)
            }
        } else if (refreshTokenResponse.isFailure) {
            return DataResponse.Error(refreshTokenResponse.exceptionOrNull()?.message)
        }
        return DataResponse.Error("Something went wrong")
    }

}
