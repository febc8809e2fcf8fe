/*
 * Wraps the subscription network API in suspend functions that run on a shared IO scope and report
 * results through callbacks or Kotlin Result values. Token fetches are merged: each caller adds
 * its callback to a bounded synchronized list, and only a caller that finds isFetchingToken false
 * starts FetchTokenCoroutine, which receives this repository. Token data and raw response logs are
 * written into the OauthResponseModel instance loaded from the SDK config's context. The guest
 * status, device mapping, banner and access-pass calls each wrap success or any Exception in a
 * Result.
 */
package `in`.til.subscription.model.repo

import android.content.Context
import android.text.TextUtils
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthLogoutCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.feed.TokenFeed
import `in`.til.subscription.model.network.MoshiParser
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.DeviceIdSubsStatusRequestModel
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.Token
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import `in`.til.subscription.common.SubscriptionUrls as ConfigProvider
import `in`.til.subscription.common.SubscriptionApiHelper
import com.google.android.gms.common.util.CollectionUtils
import `in`.til.subscription.common.SubscriptionUtils2 as SessionUtils

open class BaseRepositoryNew {

    private val oauthUrl: String get() = ConfigProvider.getOauthUrl()

    val retrofitApiInterface: SubscriptionApiInterface by lazy { SubscriptionApiWebService.subscriptionApiService }
    @JvmField
    var isFetchingToken = false
    @JvmField
    val tokenCallbacks: MutableList<OauthTokenCallback> = Collections.synchronizedList(mutableListOf<OauthTokenCallback>())
    /**
     * Cap on queued token callbacks; once 100 are waiting, the next caller gets onFailure at once
     * and is not queued.
     */
    private val MAX_CALLBACKS = 100
    @JvmField
    val mainScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Because withContext is given this scope's whole context, calls also take on this scope's
     * Job, so cancelling that Job cancels in-flight calls.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun logoutFromOauthSystem(apiUrl: String, logoutCallback: OauthLogoutCallback) = withContext(ioScope.coroutineContext) {
        try {
            val response = SubscriptionApiWebService.subscriptionApiService.logutFromServerNew(apiUrl)
            // Any 2xx counts as success: 204 gives onSuccess(true, 204, message) and 401 gives
            // onSuccess(false, 401, message); only a thrown exception reaches onFailure.
            if (response.code() in 200..299)
                logoutCallback.onSuccess(true, response.code(), response.message())
            else
                logoutCallback.onSuccess(false, response.code(), response.message())
        } catch (exception: Exception) {
            logoutCallback.onFailure(exception)
        }
    }

    // Only one token request runs at a time; later callers are queued until it finishes.
    suspend fun fetchOauthToken(context: Context?, grantType: String, oauthTokenCallback: OauthTokenCallback?) {
        // A null callback is not queued but can still start a fetch.
        oauthTokenCallback?.let {
            synchronized(tokenCallbacks) {
                if (tokenCallbacks.size < MAX_CALLBACKS) {
                    tokenCallbacks.add(it)
                } else {
                    it.onFailure(Exception("Maximum callbacks limit reached"))
                }
            }
        }
        // A caller arriving while a fetch runs returns here; its callback was already queued above
        // and is settled by the running fetch.
        if (isFetchingToken) return
        isFetchingToken = true
        withContext(ioScope.coroutineContext) {
            // The fetch settles every queued callback (token, cached token or error), empties the
            // queue and clears isFetchingToken.
            FetchTokenCoroutine(this@BaseRepositoryNew, grantType, context).run()
        }
    }

    suspend fun fetchToken(grantType: String, errorCallback: (String) -> Unit): TokenFeed? {
        return try {
            // The header map is cast to nullable keys and values for the API signature, and the
            // OAuth URL is read again from ConfigProvider on every call through the getter.
            val tokenFeed = SubscriptionApiWebService.subscriptionApiService.getSubscriptionTokeninKotlin(SubscriptionApiHelper.buildTokenHeaders() as Map<String?, String?>, oauthUrl, grantType)
            tokenFeed
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Failures come back as null plus a message carrying code 1001, so callers must check
            // for null rather than catch.
            errorCallback.invoke("Error Code = 1001, error message = " + exception.message)
            null
        }

    }

    /**
     * Builds a diagnostic string such as "app :: <date> :: password :: header :: {k=v} :: response
     * :: {json}" and stores it as oAuthJsonResponse; any exception, including a missing config or
     * context, is swallowed and nothing is stored.
     */
    fun setOauthResponseWithTimesStamp(tokenFeed: TokenFeed?, grantTypeCalled: String, hmHeader: HashMap<String, String>?) {
        try {
            var responseStr: String
            responseStr = if (hmHeader != null)
                "app :: " + Date() + " :: " + grantTypeCalled + " :: header :: " + hmHeader.toString()
            else
                "app :: " + Date() + " :: " + grantTypeCalled + " :: header :: null"
            tokenFeed?.let {
                responseStr = responseStr + " :: response :: " + MoshiParser.toJson(tokenFeed, TokenFeed::class.java)
            }
            OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getSubscriptionConfig()!!.context!!).oAuthJsonResponse = responseStr

        } catch (e: Exception) {

        }
    }

    /**
     * Exceptions thrown inside the IO switch are caught outside it and returned as Result.failure
     * instead of propagating to the caller.
     */
    suspend fun fetchGuestUserSubscriptionStatus(url: String, headerMap: HashMap<String, String>?, deviceIdSubsStatusRequestModel: DeviceIdSubsStatusRequestModel) = try {
        withContext(ioScope.coroutineContext) {
            Result.success(retrofitApiInterface.fetchGuestUserSubscriptionStatus(url, headerMap as Map<String?, String?>?, deviceIdSubsStatusRequestModel))
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    suspend fun mapGuestUserDeviceIdAndSso(url: String, headerMap: HashMap<String, String>?, body: HashMap<String, String>) = try {
        withContext(ioScope.coroutineContext) {
            Result.success(retrofitApiInterface.mapGuestUserDeviceIdAndSso(url, headerMap as Map<String?, String?>?, body as Map<String?, String?>))
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    suspend fun fetchPrimeSponsorshipBannerDetails(url: String) = try {
        withContext(ioScope.coroutineContext) {
            Result.success(retrofitApiInterface.fetchPrimeSponsorshipBannerDetails(url))
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    fun updateTokenDetails(data: Token?, isThresholdBreach: Boolean) {
        // A null token, config or context throws NullPointerException here; the threshold flag is
        // passed unchanged to updateFromToken.
        OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getSubscriptionConfig()!!.context!!).updateFromToken(data!!, isThresholdBreach)
    }

    suspend fun generateAccessPass(url: String, map: HashMap<String, String>?, bodyParams: HashMap<String, String?>) = try {
        withContext(ioScope.coroutineContext) {
            Result.success(retrofitApiInterface.generateAccessPassAPI(url, map as HashMap<String?, String?>?, bodyParams as Map<String?, String?>))
        }
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /**
     * Returns true only for code "410" when a session token exists or the stored permissions are
     * non-empty. For example, "410" with an empty token and no permissions gives false, and "200"
     * always gives false.
     */
    fun checkOldSessionPermissionAndCurrentStatusCode(code: String): Boolean {
        if ("410".equals(code, true)) {
            // get session permission values
            if (TextUtils.isEmpty(SessionUtils.getSessionToken2())) {
                // With no SDK context the permissions are null, which counts as empty and gives
                // false.
                val permissions = SubscriptionSdk.getSubscriptionConfig()?.context?.let { OauthResponseModel.getOrLoadInstance(it).permissions }
                if (CollectionUtils.isEmpty(permissions)) return false
            }
            return true
        }
        return false
    }

}
