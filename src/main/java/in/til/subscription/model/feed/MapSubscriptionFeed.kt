/*
 * Gson-mapped feed that exposes the "subscriptionDetail" JSON object through a read-only getter.
 */
package `in`.til.subscription.model.feed

import com.google.gson.annotations.SerializedName

import `in`.til.subscription.model.pojo.MapSubscriptionDetail

class MapSubscriptionFeed : BaseFeed() {
    @SerializedName("subscriptionDetail")
    private var mapSubscriptionDetail: MapSubscriptionDetail? = null

    /**
     * The private setter leaves Gson, which writes fields directly, as the only source of this
     * value.
     */
    var ok: String? = null
        private set

    fun getMapSubscriptionDetail(): MapSubscriptionDetail? {
        return mapSubscriptionDetail
    }

}
