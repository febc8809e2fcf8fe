/*
 * Fetches and applies plan extensions through the subscription API and reports results to SDK
 * callback interfaces. loadPlanExtensionDetails is the entry point for details. If SDK config is
 * missing it fails at once. If auth is required, the session token is empty and the user is logged
 * in, it requests a refresh token first and then fetches. Otherwise it checks the network and
 * fetches. fetchPrimePlansExtension and applyExtension enqueue Retrofit calls whose replies go to
 * DetailsCallback and ApplyCallback, which turn a null body into a generic failure.
 */
package `in`.til.subscription.model.repo

import android.text.TextUtils

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SubscriptionExtensionApplyCallback
import `in`.til.subscription.interfaces.SubscriptionExtensionDetailsCallback
import `in`.til.subscription.interfaces.SubscriptionSDKCallback
import `in`.til.subscription.model.feed.PrimePlanExtensionApplyFeed
import `in`.til.subscription.model.feed.PrimePlanExtensionFeed
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.Token

import retrofit2.Call
import retrofit2.Response

class PrimePlanExtensionRepository2 : BaseRepository<PrimePlanExtensionFeed>() {

    /**
     * Returning true lets loadPlanExtensionDetails take the token-refresh branch when the session
     * token is empty.
     */
    override fun isAuthRequired(): Boolean {
        return true
    }

    /**
     * Details are loaded through loadPlanExtensionDetails and fetchPrimePlansExtension rather than
     * this base-class entry point.
     */
    public override fun loadData(
        url: String?,
        callback: Callback?
    ) {
    }

    /**
     * Sends the details request with headers from getHeaders(true) and routes the reply to
     * DetailsCallback.
     */
    fun fetchPrimePlansExtension(
        url: String?,
        callback: SubscriptionExtensionDetailsCallback
    ) {
        SubscriptionApiWebService.subscriptionApiService
            .getPrimePlansExtension(url, ApiRequestHelper.getHeaders(true))
            .enqueue(DetailsCallback(callback))
    }

    /**
     * Unlike the details request, this one also sends the body from
     * ApiRequestHelper.getRequestBody().
     */
    fun applyExtension(url: String, subscriptionExtensionApplyCallback: SubscriptionExtensionApplyCallback) {
        SubscriptionApiWebService.subscriptionApiService
            .applyPlanExtension(url, ApiRequestHelper.getHeaders(true), ApiRequestHelper.getRequestBody())
            .enqueue(ApplyCallback(subscriptionExtensionApplyCallback))
    }

    /**
     * Adapts APICallback's onFail and onSuccess to the SDK details callback.
     */
    class DetailsCallback(private val callback: SubscriptionExtensionDetailsCallback) :
        APICallback() {
        override fun onFail(call: Call<*>?, t: Throwable?) {
            // Wraps the throwable so the SDK callback always receives an Exception.
            callback.onFailure(Exception(t))
        }

        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            // A null response or a null body is reported as a failure, so onSuccess only ever gets
            // a non-null feed.
            if (response?.body() as PrimePlanExtensionFeed? == null) {
                callback.onFailure(java.lang.Exception("Oops! Something went wrong.Please try again?"))
            } else {
                callback.onSuccess(response!!.body()!! as PrimePlanExtensionFeed)
            }
        }

    }

    /**
     * Follows the same pattern as DetailsCallback, but for the apply reply and its feed type.
     */
    class ApplyCallback(private val callback: SubscriptionExtensionApplyCallback) :
        APICallback() {
        override fun onFail(call: Call<*>?, t: Throwable?) {
            callback.onFailure(Exception(t))
        }

        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            if (response?.body() as PrimePlanExtensionApplyFeed? == null) {
                callback.onFailure(java.lang.Exception("Oops! Something went wrong.Please try again?"))
            } else {
                callback.onSuccess(response!!.body()!! as PrimePlanExtensionApplyFeed)
            }
        }

    }

    /**
     * Loads the plan extension details, refreshing the OAuth token first when a logged-in
     * user has no session token.
     */
    fun loadPlanExtensionDetails(
        url: String?,
        callback: SubscriptionSDKCallback?
    ) {
        // The config's context is needed for both the token model and the network check, so
        // without config the call fails with the generic message.
        if (SubscriptionSdk.getConfig() != null) {
            // Refresh happens only when all three conditions hold. For example, a logged-out user
            // with an empty token skips the refresh and goes to the network check.
            if (isAuthRequired() && (TextUtils.isEmpty(
                    OauthResponseModel.getInstance(
                        SubscriptionSdk.getConfig()?.getContext()!!
                    ).sessionToken
                )) && OauthResponseModel.getInstance(
                    SubscriptionSdk.getConfig()?.getContext()!!
                ).isUserLoggedIn
            ) requestOauthToken(object :
                OauthTokenCallback {
                // The refreshed token is not passed on. The fetch rebuilds its headers through
                // ApiRequestHelper.
                override fun onSuccess(token: Token?) {
                    fetchPrimePlansExtension(
                        url,
                        callback as SubscriptionExtensionDetailsCallback
                    )
                }

                // A refresh failure is forwarded unchanged, and is dropped when no callback was
                // given.
                override fun onFailure(exception: Exception) {
                    if (callback != null) {
                        (callback as SubscriptionExtensionDetailsCallback).onFailure(exception)
                    }
                }
            },
                "refresh_token")
            else {
                // When no network is available, no request is sent and the callback gets "No
                // Internet Connection". The refresh branch above does no such check.
                if (AnalyticsTracker2.isNetworkAvailable(
                        SubscriptionSdk.getConfig()
                            ?.getContext()
                    )
                ) fetchPrimePlansExtension(
                    url,
                    callback as SubscriptionExtensionDetailsCallback
                ) else (callback as SubscriptionExtensionDetailsCallback?)?.onFailure(
                    Exception("No Internet Connection")
                )
            }
        } else (callback as SubscriptionExtensionDetailsCallback?)?.onFailure(java.lang.Exception("Oops! Something went wrong.Please try again?"))
    }
}
