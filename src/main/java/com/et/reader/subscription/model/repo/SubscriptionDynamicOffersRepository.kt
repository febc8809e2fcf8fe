/*
 * Requests the dynamic subscription offers from the given URL on the IO dispatcher, sending
 * headers and a body that the two public helpers build. fetchDynamicOffer calls both helpers anew
 * on every request, so the flag check and the version code are read each time. Errors come back as
 * DataResponse.Error rather than being thrown.
 */
package com.et.reader.subscription.model.repo

import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.subscription.model.pojo.SubscriptionOffersFeed
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SubscriptionDynamicOffersRepository : BaseRepo() {

    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun fetchDynamicOffer(dynamicOffersApi: String): DataResponse<SubscriptionOffersFeed> {
        return try {

            val responseData = withContext(ioScope.coroutineContext) {
                apiClient.getSubscriptionDynamicOffers(
                    dynamicOffersApi,
                    getHeaderMapForOffersAPI(),
                    getPostBodySubsDynamicOffersAPI()
                )

            }
            DataResponse.Success(responseData)
        } catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }

    /**
     * Returns a new map on each call. It always has Content-Type and holds Authorization as a
     * second entry only when the flag is set.
     */
    fun getHeaderMapForOffersAPI(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        // Authorization carries the SeldeLix uuId only when this flag is set; otherwise the header
        // is left out.
        if (Utility.shouldPassGrxIdInHeader()) {
            headerMap["Authorization"] = SeldeLixHelper.getInstance().uuId
        }
        headerMap["Content-Type"] = "application/json"
        return headerMap
    }
    fun getPostBodySubsDynamicOffersAPI(): HashMap<String, String> {
        val postBodyParamMap = HashMap<String, String>()
        postBodyParamMap["platform"] = "android"
        postBodyParamMap["trafficSource"] = "dynamicdiscountv3"
        // The version code is sent as a string, because concatenating it with an empty string
        // converts the number; for example, 1234 becomes "1234".
        postBodyParamMap["articleLastClickSource"] = "" + Utils.getVersionCode(ETApplication.getInstance().applicationContext)
        return postBodyParamMap
    }
}
