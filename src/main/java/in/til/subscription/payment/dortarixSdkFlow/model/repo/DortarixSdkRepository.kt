/*
 * Fetches an order's status and an SDK payload over Retrofit, each only after getAuthToken yields
 * a successful Result. getAuthToken resumes at once with the stored session token when one exists;
 * otherwise it launches an OAuth fetch on ioScope and passes it the continuation, so the caller
 * stays suspended until that continuation is resumed. Each fetch then runs its request in
 * ioScope's context and wraps the body in DataResponse.Success, or turns a thrown error or a
 * failed token Result into DataResponse.Error with an empty message when the error has none.
 */
package `in`.til.subscription.payment.dortarixSdkFlow.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.common.SubscriptionUtils2
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.model.repo.BaseRepositoryNew
import `in`.til.subscription.model.repo.SubscriptionRepoCoroutine
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.FetchSdkPayloadResponse
import `in`.til.subscription.payment.dortarixSdkFlow.model.pojo.OrderStatusResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DortarixSdkRepository:BaseRepositoryNew() {

    suspend fun getOrderStatus(orderId:String, showLoader: Boolean = false) : DataResponse<OrderStatusResponse?>{
        // Only whether this Result succeeded matters; the token value itself is never read here.
        val result = getAuthToken("refresh_token")
        return when{
            result.isSuccess -> {
                try {
                    val map = withContext(ioScope.coroutineContext){
                        // The payment SDK's order-status call of this flow (no ETPay key).
                        retrofitApiInterface.fetchOrderStatus(EndpointResolver.getOrderStatusEndpoint(orderId), ApiRequestHelper.getHeaders(false) as Map<String?, String?>)
                    }
                    DataResponse.Success(map)
                }catch (e:Throwable){
                    DataResponse.Error<OrderStatusResponse?>(e.message ?: "")
                }
            }
            result.isFailure -> DataResponse.Error<OrderStatusResponse?>(result.exceptionOrNull()?.message ?: "")
            else -> DataResponse.Error<OrderStatusResponse?>("Something went wrong")
        }
    }


    suspend fun getAuthToken(tokenKey:String) : Result<String?>{
        return suspendCoroutine{
            // A null or an empty stored token both lead to the OAuth fetch, which gets the
            // tokenKey and this repository.
            if(SubscriptionUtils2.getSessionToken2().isNullOrEmpty()){
                    ioScope.launch {
                        SubscriptionRepoCoroutine.fetchOauthTokenForDortarix(this@DortarixSdkRepository, tokenKey,it)
                    }
            }else{
              it.resume(Result.success(SubscriptionUtils2.getSessionToken2()))
            }
        }
    }

    suspend fun fetchSdkPayload(showLoader: Boolean = false,requestParams:HashMap<String, Any?>,safeDownload: Boolean =false):DataResponse<FetchSdkPayloadResponse?>{
        // Same gate as getOrderStatus: a failed token Result returns its message as an error
        // without sending the request.
        val result = getAuthToken("refresh_token")

        return when{
            result.isSuccess -> {
                try {
                    val map = withContext(ioScope.coroutineContext){

                        retrofitApiInterface.fetchSDKPayload(EndpointResolver.getSdkPayloadEndpoint(), ApiRequestHelper.getHeaders(false) as Map<String?, String?>, requestParams as Map<String?, String?>)
                    }
                    DataResponse.Success(map)
                }catch (e:Throwable){
                    DataResponse.Error<FetchSdkPayloadResponse?>(e.message ?: "")
                }
            }
            result.isFailure -> DataResponse.Error<FetchSdkPayloadResponse?>(result.exceptionOrNull()?.message ?: "")
            else -> DataResponse.Error<FetchSdkPayloadResponse?>("Something went wrong")
        }

    }


}
