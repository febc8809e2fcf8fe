/*
 * Groups the campaigns tied to one event name, with an optional matching type.
 */
package com.seldelix.entity.campaign

class CampaignDetails {

    var eventName: String = ""
    var campaigns: List<Campaign> = ArrayList()
    var matchingType: String? = null

}
