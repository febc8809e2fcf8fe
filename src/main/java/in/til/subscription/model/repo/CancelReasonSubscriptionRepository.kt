/*
 * Loads cancellation reasons through the inherited fetchData flow, whose loadData is implemented
 * here. cancelSubscription2 sends a cancellation request directly and skips fetchData's config,
 * token and connectivity checks. Two private adapters turn Retrofit's callbacks into the SDK's own
 * callback types.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.interfaces.SubscriptionCancellationCallback
import `in`.til.subscription.model.feed.CancelReasonSubscriptionFeed
import `in`.til.subscription.model.feed.SubscriptionCancellationFeed
import `in`.til.subscription.model.network.SubscriptionApiWebService
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap

class CancelReasonSubscriptionRepository : BaseRepository<CancelReasonSubscriptionFeed>() {

    override fun loadData(url: String?, callback: Callback<CancelReasonSubscriptionFeed>?) {
        // The url is used as given, and auth headers are built fresh for each call.
        val call: Call<CancelReasonSubscriptionFeed> = SubscriptionApiWebService.subscriptionApiService.getCancellationReasons(url, ApiRequestHelper.getAuthHeaders())
        call.enqueue(CancelReasonAdapter(callback))
    }

    /**
     * bodyParams is sent as the request body unchanged, and the result goes only to the
     * cancellation callback, never to a BaseRepository.Callback.
     */
    fun cancelSubscription2(url: String, bodyParams: HashMap<*, *>, callback: SubscriptionCancellationCallback) {
        val call: Call<SubscriptionCancellationFeed> = SubscriptionApiWebService.subscriptionApiService.cancelSubscription(url, ApiRequestHelper.getAuthHeaders(), bodyParams)
        call.enqueue(CancelSubscriptionAdapter(callback))
    }

    private class CancelReasonAdapter(private val callback: Callback<CancelReasonSubscriptionFeed>?) : retrofit2.Callback<CancelReasonSubscriptionFeed> {

        override fun onResponse(call: Call<CancelReasonSubscriptionFeed>, response: Response<CancelReasonSubscriptionFeed>) {
            if (callback != null) {
                // A null callback drops the result. A response without a body is reported through onFail.
                val body = response.body()
                if (body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onFail(Exception("HTTP " + response.code()))
                }
            }
        }

        override fun onFailure(call: Call<CancelReasonSubscriptionFeed>, t: Throwable) {
            callback?.onFail(t)
        }
    }

    private class CancelSubscriptionAdapter(private val callback: SubscriptionCancellationCallback) : retrofit2.Callback<SubscriptionCancellationFeed> {

        override fun onResponse(call: Call<SubscriptionCancellationFeed>, response: Response<SubscriptionCancellationFeed>) {
            // Every HTTP response reaches onSuccess whatever its status; Retrofit gives a null
            // body for non-2xx statuses, so the callback must handle null.
            callback.onSuccess(response.body())
        }

        override fun onFailure(call: Call<SubscriptionCancellationFeed>, t: Throwable) {
            // Transport errors are wrapped so the callback always receives an Exception.
            callback.onFailure(Exception(t))
        }
    }
}
