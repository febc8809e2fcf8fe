/*
 * Requests subscription status with default headers and wraps the response body in a
 * SubscriptionStatusFeed for the base Callback. isAuthRequired depends on whether
 * AnalyticsTracker2 holds an access token.
 */
package `in`.til.subscription.model.repo

import android.text.TextUtils

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.common.AnalyticsTracker2
import `in`.til.subscription.model.feed.SubscriptionStatusFeed
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.SubscriptionStatus

import retrofit2.Call
import retrofit2.Response

/**
 * Fetches subscription status feed
 */
class SubscriptionStatusRepository2 : BaseRepository<SubscriptionStatusFeed?>() {

    /**
     * TextUtils.isEmpty treats null like "", so a missing or empty access token makes auth
     * required.
     */
    override fun isAuthRequired(): Boolean {
        return TextUtils.isEmpty(AnalyticsTracker2.getAccessToken())
    }

    public override fun loadData(url: String?, callback: Callback?) {
        SubscriptionApiWebService.subscriptionApiService.getSubscriptionStatus(url, ApiRequestHelper.getDefaultHeaders())
            .enqueue(StatusCallback(callback))
    }

    private class StatusCallback internal constructor(private val callback: Callback?) : retrofit2.Callback<Any?> {

        /**
         * Transport errors are passed through with the original throwable.
         */
        override fun onFailure(call: Call<Any?>, t: Throwable) {
            callback?.onFail(t)
        }

        /**
         * Every HTTP response, including error statuses, ends in onSuccess. In Retrofit a non-2xx
         * reply has a null body, so data can be null.
         */
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            if (callback != null) {
                val statusFeed = SubscriptionStatusFeed()
                statusFeed.data = response.body() as SubscriptionStatus?
                callback.onSuccess(statusFeed)
            }
        }
    }
}
