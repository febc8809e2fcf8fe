/*
 * Holds a reward's category, key, type and an optional integer value, all nullable so partial JSON
 * still builds an instance.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardDetails(
    @Json(name = "rewardCategory") val rewardCategory: String?,
    @Json(name = "rewardKey") val rewardKey: String?,
    @Json(name = "rewardType") val rewardType: String?,
    @Json(name = "rewardValue") val rewardValue: Int?
) : Serializable
