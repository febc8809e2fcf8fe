/*
 * Describes one sub-campaign with its own Properties, a raw customProperties string and a nullable
 * allocation.
 */
package com.seldelix.entity.campaign

class SubCampaign {
    var campaignId: String? = null
    var name: String? = null
    var type: String? = null
    var isSingleCampaign = false
    var properties: Properties? = null
    var customProperties: String? = null
    var allocation: Int? = null
}
