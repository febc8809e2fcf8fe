/*
 * Model for a list of cancellation reasons: four private strings mapped from the keys rea1 to
 * rea4, plus the inherited BaseFeed fields. toString reports the four reasons.
 */
package `in`.til.subscription.model.feed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CancelReasonSubscriptionFeed : BaseFeed() {

    @Json(name = "rea1")
    private var reason1: String? = null

    @Json(name = "rea2")
    private var reason2: String? = null

    @Json(name = "rea3")
    private var reason3: String? = null

    @Json(name = "rea4")
    private var reason4: String? = null

    override fun toString(): String {
        return "ClassPojo [reason3 = $reason3, reason2 = $reason2, rea4 = $reason4, rea1 = $reason1]"
    }
}
