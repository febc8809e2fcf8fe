/*
 * Maps a user to a subscription by posting bodyParams to the given url through the inherited
 * fetchData flow. Callers set bodyParams before calling fetchData, since loadData reads it at call
 * time.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.model.feed.MapSubscriptionFeed
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiInterface
import `in`.til.subscription.model.network.SubscriptionApiWebService
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap

class MapUserSubscriptionRepository : BaseRepository<MapSubscriptionFeed>() {

    /**
     * Sent as the request body; it stays null until the caller assigns it.
     */
    var bodyParams: HashMap<*, *>? = null

    override fun loadData(url: String?, callback: Callback<MapSubscriptionFeed>?) {
        val subscriptionApiInterface: SubscriptionApiInterface = SubscriptionApiWebService.subscriptionApiService!!
        val call: Call<*> = subscriptionApiInterface.mapUserSubscription(url, ApiRequestHelper.getAuthHeaders(), bodyParams)
        call.enqueue(MapUserSubscriptionAdapter(callback))
    }

    private class MapUserSubscriptionAdapter(private val callback: Callback<MapSubscriptionFeed>?) : APICallback() {
        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            if (callback != null) {
                // Needs a non-null response and body, and casts the body to MapSubscriptionFeed.
                callback.onSuccess(response!!.body()!! as MapSubscriptionFeed)
            }
        }

        override fun onFail(call: Call<*>?, e: Throwable?) {
            if (callback != null) {
                callback.onFail(e)
            }
        }
    }
}
