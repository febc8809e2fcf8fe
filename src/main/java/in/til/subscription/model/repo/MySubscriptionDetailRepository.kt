/*
 * Fetches the user's subscription invoices in two ways: the inherited fetchData/loadData path with
 * a BaseRepository.Callback, and fetchSubscriptionDetail/fetchInvoices with a
 * SubscriptionSDKCallback. fetchSubscriptionDetail repeats fetchData's checks, but it reads login
 * state from OauthResponseModel.getInstance and reports errors through the callback cast to
 * MySubscriptionDetailCallback. Both paths add the group flag to the url, send auth headers built
 * with true, and wrap the returned list in a new MySubscriptionFeed.
 */
package `in`.til.subscription.model.repo

import android.text.TextUtils
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.MySubscriptionDetailCallback
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SubscriptionSDKCallback
import `in`.til.subscription.model.feed.MySubscriptionFeed
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.OauthResponseModel
import `in`.til.subscription.model.pojo.Token
import retrofit2.Call
import retrofit2.Response

class MySubscriptionDetailRepository : BaseRepository<MySubscriptionFeed>() {

    /**
     * The callback must implement MySubscriptionDetailCallback, since every outcome casts it; a
     * null callback means results and errors are dropped. Example: with config set, no session
     * token and a logged-in user, a refresh_token request runs first, and fetchInvoices follows
     * only on success.
     */
    fun fetchSubscriptionDetail(url: String?, callback: SubscriptionSDKCallback?) {
        val config = SubscriptionSdk.getConfig()
        if (config != null) {
            //check if user is logged in
            if (isAuthRequired() && TextUtils.isEmpty(OauthResponseModel.getInstance(SubscriptionSdk.getConfig()?.context!!).sessionToken) && OauthResponseModel.getInstance(SubscriptionSdk.getConfig()?.context!!).isUserLoggedIn) {
                //try to refresh access token if user is logged and token is not available
                requestOauthToken(object : OauthTokenCallback {
                    override fun onSuccess(token: Token?) {
                        fetchInvoices(url, callback)
                    }

                    override fun onFailure(exception: Exception) {
                        if (callback != null) {
                            (callback as MySubscriptionDetailCallback).onFailure(exception)
                        }
                    }
                }, "refresh_token")
            } else {
                if (AnalyticsTracker2.isNetworkAvailable(SubscriptionSdk.getConfig()?.context)) {
                    fetchInvoices(url, callback)

                } else if (callback != null) {
                    (callback as MySubscriptionDetailCallback).onFailure(Exception("No Internet Connection"))
                }

            }
        } else {
            if (callback != null) {
                (callback as MySubscriptionDetailCallback).onFailure(Exception("Oops! Something went wrong.Please try again?"))
            }
        }
    }

    /**
     * Runs the request directly, with no config, token or connectivity check;
     * fetchSubscriptionDetail calls it only after those checks.
     */
    fun fetchInvoices(url: String?, callback: SubscriptionSDKCallback?) {
        val subscriptionApiInterface: SubscriptionApiInterface = SubscriptionApiWebService.subscriptionApiService!!
        subscriptionApiInterface.getSubscriptionInvoices(appendGroupParam(url), ApiRequestHelper.getAuthHeaders(true)).enqueue(InvoiceSdkCallbackAdapter(callback))
    }

    /**
     * Uses the same endpoint and headers as fetchInvoices; only the adapter and the callback type
     * differ.
     */
    override fun loadData(url: String?, callback: Callback<MySubscriptionFeed>?) {
        val subscriptionApiInterface: SubscriptionApiInterface = SubscriptionApiWebService.subscriptionApiService!!
        val call: Call<*> = subscriptionApiInterface.getSubscriptionInvoices(appendGroupParam(url), ApiRequestHelper.getAuthHeaders(true))
        call.enqueue(InvoiceListAdapter(callback))
    }

    /**
     * Appends the flag with '&', so url must already contain a query string. Example:
     * 'invoices?page=1' for a group user becomes 'invoices?page=1&isGroupUser=true'.
     */
    private fun appendGroupParam(url: String?): String {
        val subDetailUrl: String
        subDetailUrl = if (OauthResponseModel.getInstance(SubscriptionSdk.getConfig()?.context!!).isGroupSubscriptionUser) {
            "$url&isGroupUser=true"
        } else {
            "$url&isGroupUser=false"
        }
        return subDetailUrl
    }

    private class InvoiceListAdapter(private val callback: Callback<MySubscriptionFeed>?) : APICallback() {
        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            if (callback != null) {
                val feed = MySubscriptionFeed()
                // The body is cast to List<Any>? without a check and wrapped. A null body gives a
                // feed with null data rather than a failure.
                feed.data = response!!.body() as List<Any>?
                callback.onSuccess(feed)
            }
        }

        override fun onFail(call: Call<*>?, e: Throwable?) {
            if (callback != null) {
                callback.onFail(e)
            }
        }
    }

    private class InvoiceSdkCallbackAdapter(private val callback: SubscriptionSDKCallback?) : APICallback() {
        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            if (callback != null) {
                val feed = MySubscriptionFeed()
                // Same wrapping as InvoiceListAdapter, but the result goes to the callback cast to
                // MySubscriptionDetailCallback.
                feed.data = response!!.body() as List<Any>?
                (callback as MySubscriptionDetailCallback).onSuccess(feed)
            }
        }

        /**
         * Failures are wrapped in an Exception before reaching the callback.
         */
        override fun onFail(call: Call<*>?, e: Throwable?) {
            if (callback != null) {
                (callback as MySubscriptionDetailCallback).onFailure(Exception(e))
            }
        }
    }
}
