/*
 * Serves as the base for repositories that each load one feed type K. fetchData checks the SDK
 * configuration, then either refreshes the OAuth token first or checks connectivity, and hands the
 * real request to the subclass's loadData. requestOauthToken merges token requests: each caller's
 * callback is queued in pendingCallbacks, only the first caller starts a network call while
 * tokenRequestInProgress is set, and the single response is passed to all queued callbacks before
 * the list is cleared. The token result is recorded in OauthResponseModel, both as a debug string
 * and, when accepted, as the stored token.
 */
package `in`.til.subscription.model.repo

import android.text.TextUtils
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.GsonBuilder
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.EndpointResolver
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.model.feed.BaseFeed
import `in`.til.subscription.model.feed.TokenFeed
import `in`.til.subscription.model.feed.TokenFeedRequest
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.Token
import retrofit2.Call
import retrofit2.Response
import java.util.Date

/**
 * K is the feed type delivered to Callback.onSuccess; a subclass binds it and implements loadData.
 */
abstract class BaseRepository<K : BaseFeed> {

    /**
     * Callbacks waiting for the in-flight token request. requestOauthToken fills it, and each
     * outcome branch of the response empties it after notifying.
     */
    @JvmField
    protected val pendingCallbacks: ArrayList<OauthTokenCallback> = ArrayList()

    /**
     * Set from the moment a token call is enqueued until its response or failure arrives; while it
     * is set, further requestOauthToken calls only queue their callback.
     */
    private var tokenRequestInProgress = false

    /**
     * With no SDK config it fails at once. When auth is required, the stored session token is
     * empty and the user is logged in, it refreshes the token and runs loadData only after
     * success. Otherwise it runs loadData if the network is available. The refresh path skips the
     * connectivity check.
     */
    fun fetchData(url: String?, callback: Callback<K>) {
        val config = SubscriptionSdk.getConfig()
        if (config != null) {
            //check if user is logged in
            if (isAuthRequired() && TextUtils.isEmpty(OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getConfig()?.context!!).sessionToken) && SubscriptionSdk.isUserLoggedIn()) {
                //try to refresh access token if user is logged and token is not available
                requestOauthToken(object : OauthTokenCallback {
                    // The delivered token is not used here; each subclass's loadData builds its
                    // own auth headers.
                    override fun onSuccess(token: Token?) {
                        loadData(url, callback)
                    }

                    override fun onFailure(exception: Exception) {
                        callback.onFail(exception)
                    }
                }, "refresh_token")
            } else {
                if (AnalyticsTracker2.isNetworkAvailable(SubscriptionSdk.getConfig()?.context)) {
                    loadData(url, callback)
                } else {
                    callback.onFail(RuntimeException("No Internet Connection"))
                }

            }
        } else {
            callback.onFail(RuntimeException("Oops! Something went wrong.Please try again"))
        }
    }

    /**
     * Defaults to true; a subclass returning false makes fetchData skip the token refresh and go
     * straight to the connectivity check.
     */
    open fun isAuthRequired(): Boolean {
        return true
    }

    /**
     * Example: two fetchData calls arrive with no session token. The first adds its callback and
     * enqueues the call; the second only adds its callback and returns; both get onSuccess from
     * the one response. A null callback still starts a request if none is running.
     */
    fun requestOauthToken(callback: OauthTokenCallback?, grantType: String) {
        if (callback != null) pendingCallbacks.add(callback)
        if (tokenRequestInProgress) return

        tokenRequestInProgress = true

        val request = TokenFeedRequest(grantType, SubscriptionSdk.getConfig()?.clientId)
        val subscriptionApiInterface: SubscriptionApiInterface = SubscriptionApiWebService.subscriptionApiService!!
        // The grant type travels as a query parameter; request documents the body fields it stands for.
        val call = subscriptionApiInterface.getSubscriptionToken(ApiRequestHelper.getHeaders() as Map<String?, String?>, EndpointResolver.getEndpoint(), request.grantType)

        call.enqueue(object : APICallback<TokenFeed?>() {
            override fun onFail(call: Call<*>?, e: Throwable?) {
                tokenRequestInProgress = false
                // A failed call still writes a debug record, with a null feed, so only the header
                // line is stored.
                saveOAuthResponse(null, grantType, ApiRequestHelper.getHeaders())

                //send error to callback listeners
                for (callback1 in pendingCallbacks) {
                    try {
                        callback1.onFailure(Exception(e))
                    } catch (ignored: Exception) {
                        // One listener throwing does not stop the others from being told.
                    }
                }
                pendingCallbacks.clear()
            }

            // Outcomes are checked in this order: missing body, code 400, missing token data, then
            // login state and code 410. Each branch notifies the queued listeners and clears the
            // list. An exception thrown inside is reported to all pending callbacks by the catch
            // at the end.
            override fun onSuccess(call: Call<*>?, response: Response<*>?) {
                tokenRequestInProgress = false
                try {
                    if (response != null && response.body() != null) {
                        val data = response.body() as TokenFeed?
                        saveOAuthResponse(data, grantType, ApiRequestHelper.getHeaders())

                        val token = data!!.data

                        // Code 400 fails all listeners before the token is looked at, even when
                        // data is present; the debug record has already been saved by then.
                        if ("400".equals(data.code, true)) {

                            for (callback1 in pendingCallbacks) {
                                callback1.onFailure(RuntimeException("Oops! Something went wrong.Please try again?"))
                            }
                            pendingCallbacks.clear()
                            return
                        }

                        if (token != null) {
                            /*
                            token is saved when no user is logged in
                            in case of logged in user, token is saved only if
                            !statusCode.equals("410")
                            410: Gone invalid
                            */
                            OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getConfig()?.context!!).statusCode = data.code
                            // Example: a logged-in user gets code 410, so saveToken is skipped. If
                            // canRecoverSession holds, the stored model is reset and listeners
                            // still get onSuccess(token) below. If it does not, they get onFailure
                            // and the list is emptied, so the success loop below finds no one to
                            // notify.
                            if (SubscriptionSdk.isUserLoggedIn()) {
                                if (!"410".equals(data.code, true)) {
                                    // token is not invalid
                                    saveToken(token, data.thresholdBreach)
                                } else {
                                    if (canRecoverSession(data.code)) {
                                        OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getConfig()?.context!!).reset()
                                    } else {
                                        for (callback1 in pendingCallbacks) {
                                            callback1.onFailure(Exception("Error in Auth Permission"))
                                        }
                                        pendingCallbacks.clear()
                                    }

                                }
                            } else {
                                // With no user logged in, the token is saved whatever the status
                                // code, 410 included.
                                saveToken(token, data.thresholdBreach)
                            }

                            //deliver access token to callback listeners
                            for (i in pendingCallbacks.indices) {
                                try {
                                    pendingCallbacks[i].onSuccess(token)
                                } catch (ignored: Exception) {
                                    // A listener that throws has still been told; the rest are told too.
                                }
                            }
                            pendingCallbacks.clear()
                        } else {
                            for (callback1 in pendingCallbacks) {
                                callback1.onFailure(Exception("Token details is null"))
                            }
                            pendingCallbacks.clear()
                        }
                    } else {
                        for (callback1 in pendingCallbacks) {
                            callback1.onFailure(Exception("TokenFeed is null"))
                        }
                        pendingCallbacks.clear()
                    }
                } catch (e: Exception) {
                    for (callback1 in pendingCallbacks) {
                        callback1.onFailure(e)
                    }
                    pendingCallbacks.clear()
                }
            }
        })
    }

    /**
     * It is called only from the 410 branch above. The session counts as recoverable when the
     * tracker still holds a session token or a non-empty permission list; any other code returns
     * false.
     */
    private fun canRecoverSession(code: String?): Boolean {
        //410: Gone invalid
        if ("410".equals(code, true)) {
            return !TextUtils.isEmpty(AnalyticsTracker2.sessionToken) || !CollectionUtils.isEmpty(AnalyticsTracker2.permissions)
        }
        return false
    }

    /**
     * Stores a one-line debug record. A non-null feed appends the feed's JSON to the header
     * line. Exceptions are swallowed so recording never breaks the token flow.
     */
    private fun saveOAuthResponse(tokenFeed: TokenFeed?, tag: String, header: HashMap<*, *>?) {
        try {
            val gson = GsonBuilder().create()
            var body = if (header != null) "app :: ${Date()} :: $tag :: header :: $header" else "app :: ${Date()} :: $tag :: header :: null"
            // The header line, with its date, grant type and headers, is kept ahead of the
            // response.
            if (tokenFeed != null) body = "$body :: response :: " + gson.toJson(tokenFeed, TokenFeed::class.java)
            // Each call overwrites the previous record, so only the latest token response is kept.
            OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getConfig()?.context!!).oAuthJsonResponse = body
        } catch (e: Exception) {
        }
    }

    /**
     * Writes through the same OauthResponseModel instance whose sessionToken fetchData checks
     * before deciding to refresh.
     */
    private fun saveToken(token: Token, thresholdBreach: Boolean) {
        OauthResponseModel.getOrLoadInstance(SubscriptionSdk.getConfig()?.context!!).updateFromToken(token, thresholdBreach)
    }

    /**
     * Does the actual request for a subclass. Implementations must accept a null callback, since
     * InitPaymentRepository.initPayment can pass one.
     */
    abstract fun loadData(url: String?, callback: Callback<K>?)

    /**
     * Receives either the feed or the error; onFail may receive null, depending on what the
     * network layer passes.
     */
    interface Callback<K> {
        fun onSuccess(data: K)
        fun onFail(t: Throwable?)
    }
}
