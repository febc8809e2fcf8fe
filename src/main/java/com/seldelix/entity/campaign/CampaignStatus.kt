/*
 * Holds one campaign's display counters, reset dates and timestamps as mutable, defaulted
 * properties that Moshi serializes through its generated adapter.
 */
package com.seldelix.entity.campaign

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi's code generator produce CampaignStatusJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CampaignStatus(
    var campaignId: String? = null,
    var shownCountPerSession: Int = 0,
    var shownCountPerDay: Int = 0,
    var shownCountPerDayLastXDays: MutableMap<String, Int> = mutableMapOf(),
    var countResetDate: String? = null,
    var totalDaysShown: Int = 0,
    var count: Int = 0,
    var lastShownTime: Long = 0L,
    var sessionId: String? = null,
    var createdTime: Long = 0L,
    var lastEventFiredDate: String? = null,
)
