/*
 * Maps unified receipts. mapUnifiedReceipt2 stores the mappings in a field and then calls
 * loadData, which sends that field with default headers. MappingCallback turns the response body
 * into a receipt list on a UnifiedReceiptMappingFeed. Since loadData reads shared state, calling
 * it directly sends whatever the field currently holds, which is null until mapUnifiedReceipt2
 * sets it.
 */
package `in`.til.subscription.model.repo

import `in`.til.subscription.common.ApiRequestHelper
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.network.APICallback
import `in`.til.subscription.model.network.SubscriptionApiWebService

import retrofit2.Call
import retrofit2.Response

import java.util.HashMap

class UnifiedReceiptMappingRepository() : BaseRepository<UnifiedReceiptMappingFeed?>() {
    /**
     * This field is written by mapUnifiedReceipt2 and read by loadData, and it stays set for later
     * calls.
     */
    var receiptMappings: HashMap<String?, String?>? = null
    override fun loadData(
        url: String?,
        callback: Callback?
    ) {
        SubscriptionApiWebService.subscriptionApiService
            .mapUnifiedReceipt(url, ApiRequestHelper.getDefaultHeaders(), receiptMappings)
            .enqueue(MappingCallback(callback))
    }

    override fun isAuthRequired(): Boolean {
        return true
    }

    fun mapUnifiedReceipt2(
        url: String?,
        receiptMappings: HashMap<String?, String?>?,
        callback: Callback?
    ) {
        // Must be assigned before loadData so that this request carries these mappings.
        this.receiptMappings = receiptMappings
        loadData(url, callback)
    }

    /**
     * If the callback or the response is null, nothing is reported.
     */
    internal class MappingCallback(private val callback: Callback?) : APICallback() {
        public override fun onSuccess(call: Call<*>?, response: Response<*>?) {
            if (callback != null && response != null) {
                val feed = UnifiedReceiptMappingFeed()
                // The cast is unchecked because of generic erasure, so a body of the wrong element
                // type is not caught here.
                feed.unifiedReceiptMappings = response.body() as List<MobileUnifiedReceipt>?
                callback.onSuccess(feed)
            }
        }

        public override fun onFail(call: Call<*>?, t: Throwable?) {
            if (callback != null) {
               "UnifiedReceiptMappingRepository :: onFail :: Throwable :: " + t!!.message
                // The original throwable is forwarded without wrapping.
                callback.onFail(t)
            }
        }

    }
}
