/*
 * Moshi-serializable wrapper holding an optional list of benefit clusters read from a JSON "data"
 * key.
 */
package `in`.til.subscription.plans.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClusteredAdditionalBenefits (
    @Json(name = "data")
    val data: List<ClusteredBenefitsData>?
): Serializable
