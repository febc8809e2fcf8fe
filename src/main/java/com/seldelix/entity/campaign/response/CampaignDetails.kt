/*
 * Groups a mutable list of campaigns under one event name, read from JSON through Moshi.
 */
package com.seldelix.entity.campaign.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignDetails(
    var eventName: String = "",
    var matchingType: String? = "",
    var campaigns: MutableList<Campaign> = ArrayList()
)
