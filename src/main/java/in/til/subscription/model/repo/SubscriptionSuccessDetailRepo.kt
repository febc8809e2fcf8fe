/*
 * Offers two entry points to the same success-details request. loadData serves the base Callback
 * and loadSuccessDetails serves an SDK callback. Both enqueue getSubscriptionSuccessDetails with
 * default headers. BaseCallback and SdkCallback each wrap the body in a new
 * SubscriptionSuccessFeed and pass it on. Network failures reach the caller as the raw throwable
 * on the base path and as a wrapped Exception on the SDK path.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.interfaces.SubscriptionSDKCallback
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.model.feed.SubscriptionSuccessFeed
import `in`.til.subscription.model.network.SubscriptionApiWebService
import `in`.til.subscription.model.pojo.SubscriptionSuccess

import retrofit2.Call
import retrofit2.Response

class SubscriptionSuccessDetailRepo : BaseRepository<SubscriptionSuccessFeed>() {

    public override fun loadData(
        url: String?,
        callback: Callback<SubscriptionSuccessFeed>?
    ) {
        // Default headers are cast to the nullable-key map type the service method takes.
        SubscriptionApiWebService.subscriptionApiService.getSubscriptionSuccessDetails(url, ApiRequestHelper.getDefaultHeaders() as Map<String?, String?>)
            .enqueue(BaseCallback(callback))
    }

    /**
     * This path serves SDK consumers, whose callback must be a SubscriptionSuccessDetailCallback.
     */
    fun loadSuccessDetails(url: String?, callback: SubscriptionSDKCallback?) {
        SubscriptionApiWebService.subscriptionApiService.getSubscriptionSuccessDetails(url, ApiRequestHelper.getDefaultHeaders() as Map<String?, String?>)
                .enqueue(SdkCallback(callback))
    }

    /**
     * A null callback silently drops both outcomes.
     */
    class SdkCallback(private val callback: SubscriptionSDKCallback?) : retrofit2.Callback<SubscriptionSuccess?> {

        override fun onFailure(call: Call<SubscriptionSuccess?>, t: Throwable) {
            callback?.let { (it as SubscriptionSuccessDetailCallback).onFailure(Exception(t)) }
        }

        /**
         * Like BaseCallback, this reports success for any HTTP response. For non-2xx replies the
         * feed data is null.
         */
        override fun onResponse(call: Call<SubscriptionSuccess?>, response: Response<SubscriptionSuccess?>) {
            if (callback != null) {
                val successFeed = SubscriptionSuccessFeed()
                successFeed.data = response.body() as SubscriptionSuccess?
                (callback as SubscriptionSuccessDetailCallback).onSuccess(successFeed)
            }
        }
    }

    /**
     * Forwards results to the generic repository Callback without casting.
     */
    class BaseCallback(private val callback: Callback<SubscriptionSuccessFeed>?) : retrofit2.Callback<SubscriptionSuccess?> {
        override fun onFailure(call: Call<SubscriptionSuccess?>, t: Throwable) {
            callback?.onFail(t)
        }

        override fun onResponse(
            call: Call<SubscriptionSuccess?>,
            response: Response<SubscriptionSuccess?>
        ) {
            if (callback != null) {
                val successFeed = SubscriptionSuccessFeed()
                successFeed.data = response.body() as SubscriptionSuccess?
                callback.onSuccess(successFeed)
            }
        }

    }
}
