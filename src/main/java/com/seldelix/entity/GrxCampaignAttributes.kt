/*
 * Holds campaign attribution data read from JSON by Moshi. The seven string fields default to
 * empty text when their key is absent, but insertion_time has no default and must be present.
 */
package com.seldelix.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrxCampaignAttributes(
    @Json(name = "src") val source: String? = "",
    @Json(name = "med") val medium: String? = "",
    @Json(name = "cmp") val campaign: String? = "",
    @Json(name = "var_id") val variantId: String? = "",
    @Json(name = "cmp_id") val cmpId: String? = "",
    @Json(name = "noti_id") val notification_id: String? = "",
    @Json(name = "cohort_id") val cohortId: String? = "",
    @Json(name = "insertion_time") val creationTime: Long
)
