/*
 * A repository for the prime plan extension feed that reports it needs a token. fetchApi issues
 * the request with the shared api headers and hands failures and the response body to the caller's
 * callback. fetchApi1 suspends and returns the feed directly.
 */
package com.dortazo.et.model.repo

import bh.b_2
import bh.t_2
import com.dortazo.et.common.SubscriptionManager
import `in`.til.subscription.model.feed.PrimePlanExtensionFeed
import com.dortazo.et.model.network.APICallback
import com.dortazo.et.model.network.SubscriptionApiWebService

class PrimePlanExtensionRepository : BaseRepository<PrimePlanExtensionFeed>() {

    override val isTokenReqd: Boolean
        get() = true

    override fun fetchApi(primeUrl: String?, callback: Callback<PrimePlanExtensionFeed>?) {
        val call = SubscriptionApiWebService.getSubscriptionApiService().getPrimePlansExtension(
            primeUrl,
            SubscriptionManager.getHeaderMapForOtherAPIs()
        )
        // When the service returns a null call, no request is made and neither callback method
        // runs.
        call?.m(object : APICallback<PrimePlanExtensionFeed>() {
            override fun onFail(call: b_2<PrimePlanExtensionFeed>?, t: Throwable?) {
                callback?.onFail(t)
            }

            override fun onSuccess(call: b_2<PrimePlanExtensionFeed>?,
                                   response: t_2<PrimePlanExtensionFeed>?) {
                // A null response reaches the callback as a null feed.
                callback?.onSuccess(response?.a())
            }
        })
    }

    /**
     * Any exception is swallowed and yields null. The result comes only through the return value,
     * never through the callback.
     */
    suspend fun fetchApi1(primeUrl: String?, callback: Callback<PrimePlanExtensionFeed>?): PrimePlanExtensionFeed? {
        try {
            val responseBody = SubscriptionApiWebService.getSubscriptionApiService().getPrimePlansExtension1(
                primeUrl,
                SubscriptionManager.getHeaderMapForOtherAPIs()
            )
            return responseBody
        } catch (e: Exception) {

        }
        return null
    }
}
