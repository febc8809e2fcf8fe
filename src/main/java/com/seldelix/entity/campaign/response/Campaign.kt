/*
 * Holds one campaign record read from JSON by a Moshi-generated adapter, covering its ids, timing,
 * criteria, capping rules and time ranges keyed by string.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonClass

/**
 * The generated adapter uses these constructor defaults for absent keys, so missing lists start
 * empty and delay and dwellTime start at zero.
 */
@JsonClass(generateAdapter = true)
data class Campaign(
    var campaignId: String? = null,
    var campaigns: List<SubCampaign>? = ArrayList(),
    var behaviourSegmentId: String? = null,
    var retention: String? = null,
    var delay: Long = 0L,
    var dwellTime: Long = 0L,
    var countCriteria: CountCriteria = CountCriteria(),
    var criteriaList: List<Criteria> = ArrayList(),
    var cappingCriteriaList: List<CappingCriteria> = ArrayList(),
    var properties: Properties? = null,
    var endTime: Long? = null,
    var startTime: Long? = null,
    var dayTimeIntervalMap: Map<String, List<TimeRange>>? = null,
    var excludeSegmentOnly: Boolean = false,
    var tagsList: List<String> = ArrayList(),
    var version: String? = null
)
