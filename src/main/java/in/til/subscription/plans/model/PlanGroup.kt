/*
 * Holds one group of subscription plans as read from and written to JSON by a Moshi adapter, with
 * a mutable plan list and a selection flag.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanGroup(
        @Json(name = "groupName") val groupName: String,
        @Json(name = "defaultSelected") var defaultSelected: Boolean,
        @Json(name = "planGroupCode") val planGroupCode: String?,
        @Json(name = "plans") var plans: MutableList<BFFSubscriptionPlan>,
        @Json(name = "discountMessage") val discountMessage: String?,
        @Json(name = "offerText") val offerText: String?,
        @Json(name = "labelInfo") val labelInfo: LabelInfo?
        ) : Serializable {
    /**
     * Only ever sets the flag to true; clearing it means assigning defaultSelected directly.
     */
    fun markDefaultSelected() {
        defaultSelected = true
    }

}
