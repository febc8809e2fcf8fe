/*
 * Holds the eight nullable, null-defaulted properties of a CappingCriteria JSON object; @JsonClass
 * makes Moshi use CappingCriteriaJsonAdapter for it.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CappingCriteria(
    var _ct: String? = null,
    var tag: String? = null,
    var type: String? = null,
    var count: Int? = null,
    var duration: Int? = null,
    var day: List<String>? = null,
    var startTime: String? = null,
    var endTime: String? = null
)
