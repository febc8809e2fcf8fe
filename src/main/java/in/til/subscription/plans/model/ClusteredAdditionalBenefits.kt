package `in`.til.subscription.plans.model

import java.io.Serializable
import unnamed.Json
import unnamed.JsonClass

/**
 * Payload root. A missing or null "data" key leaves data null.
 */
@JsonClass(generateAdapter = true)
data class ClusteredAdditionalBenefits (
    @Json(name = "data")
    val data: List<ClusteredBenefitsData>?
): Serializable
