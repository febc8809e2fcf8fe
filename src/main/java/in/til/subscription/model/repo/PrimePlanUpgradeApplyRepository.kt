/*
 * Posts a plan upgrade using auth headers and the mutable params map, and reports the result
 * through a SubscriptionUpgradePurchaseCallback. Callers fill params and then call
 * postPlanUpgrade. loadData does nothing here. UpgradeCallback casts the SDK callback it was given
 * to the upgrade-purchase type on every outcome and treats a null body as a failure.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.interfaces.SubscriptionSDKCallback
import `in`.til.subscription.interfaces.SubscriptionUpgradePurchaseCallback
import `in`.til.subscription.model.feed.PrimePlanUpgradeApplyFeed
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiWebService

import retrofit2.Call
import retrofit2.Response

import java.util.HashMap

class PrimePlanUpgradeApplyRepository : BaseRepository<PrimePlanUpgradeApplyFeed?>() {
    /**
     * This map is read when postPlanUpgrade runs, so its entries must be set beforehand. It
     * persists across calls on the same instance.
     */
    var params = HashMap<String, String>()
    override fun loadData(
        url: String?,
        callback: Callback<PrimePlanUpgradeApplyFeed?>?
    ) {
    }

    fun postPlanUpgrade(url: String?, callback: SubscriptionSDKCallback?) {
        SubscriptionApiWebService.subscriptionApiService.postPrimePlanUpgrades(url, ApiRequestHelper.getHeaders(true), params)
                .enqueue(UpgradeCallback(callback))
    }

    /**
     * Every branch casts the callback, so it must be a SubscriptionUpgradePurchaseCallback.
     */
    class UpgradeCallback(private val callback: SubscriptionSDKCallback?) : APICallback() {
        override fun onFail(call: Call<*>?, t: Throwable?) {
            (callback as SubscriptionUpgradePurchaseCallback).onFailure(Exception(t))
        }

        override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            // A null response or body gives the generic failure message instead of a success.
            if (response?.body() as PrimePlanUpgradeApplyFeed? == null) {
                (callback as SubscriptionUpgradePurchaseCallback).onFailure(java.lang.Exception("Oops! Something went wrong.Please try again?"))
            } else {
                (callback as SubscriptionUpgradePurchaseCallback).onSuccess(response?.body() as PrimePlanUpgradeApplyFeed?)
            }
        }

    }
}
