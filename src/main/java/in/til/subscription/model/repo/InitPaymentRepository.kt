/*
 * Starts a payment by posting bodyParams to the given url with auth headers, optionally scoped to
 * the user's group. initPayment stores its arguments in fields before calling loadData, which
 * reads them, so a later fetchData reuses whatever values were stored last.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.model.feed.InitPaymentFeed
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiWebService
import retrofit2.Call
import retrofit2.Response
import java.util.HashMap

class InitPaymentRepository : BaseRepository<InitPaymentFeed>() {

    /**
     * Passed to getAuthHeaders on each loadData call; stays false until initPayment sets it.
     */
    var includeGroup = false
    var bodyParams: HashMap<*, *>? = null

    fun initPayment(url: String?, includeGroup: Boolean, bodyParams: HashMap<*, *>?, callback: Callback<InitPaymentFeed>?) {
        this.includeGroup = includeGroup
        this.bodyParams = bodyParams
        loadData(url, callback)
    }

    override fun loadData(url: String?, callback: Callback<InitPaymentFeed>?) {
        SubscriptionApiWebService.subscriptionApiService
                .postInitPayment(url, ApiRequestHelper.getAuthHeaders(includeGroup), bodyParams)
                .enqueue(InitPaymentAdapter(callback))
    }

    class InitPaymentAdapter(private val callback: Callback<InitPaymentFeed>?) : APICallback() {
        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            if (callback != null) {
                // Both response and body must be non-null here, because !! throws otherwise; the
                // body is cast to InitPaymentFeed.
                callback.onSuccess(response!!.body()!! as InitPaymentFeed)
            }
        }

        override fun onFail(call: Call<*>?, e: Throwable?) {
            if (callback != null) {
                callback.onFail(e)
            }
        }
    }
}
