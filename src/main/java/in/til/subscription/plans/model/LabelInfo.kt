package `in`.til.subscription.plans.model

import java.io.Serializable

import com.squareup.moshi.Json as gn6
import com.squareup.moshi.JsonClass as tn6

/**
 * The only field is nullable, so an object without nudgeText gives an instance whose nudgeText is
 * null.
 */
@tn6(generateAdapter = true)
data class LabelInfo(
    @gn6(name = "nudgeText") val nudgeText: String?
): Serializable
