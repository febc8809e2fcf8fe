/*
 * Holds one sub-campaign entry, read and written as JSON through the adapter the annotation
 * requests from Moshi. Only campaignId has no default, so it must be present; every other field
 * falls back to its value shown here.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCampaign(
    var campaignId: String,
    var type: String? = null,
    var allocation: Int? = null,
    var name: String? = null,
    var campaignName: String? = null,
    var properties: Properties? = null,
    var customProperties: String? = null,
    var delay: Long = 0,
    var isSingleCampaign: Boolean = false,
    var utmSrc: String? = null,
    var utmMedium: String? = null,
    var utmCampaign: String? = null,
    var cohortId: String? = null,
    var tagsList: List<String>? = null,
    var cappingCriteriaList: List<CappingCriteria> = ArrayList(),
    var version: String? = null
)
