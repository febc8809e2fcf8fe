/*
 * Mutable holder for one campaign's settings, nesting its Properties, CountCriteria, capping rules
 * and SubCampaign entries.
 */
package com.seldelix.entity.campaign

class Campaign {
    var campaignId: String? = null
    var delay: Long = 0
    var properties: Properties? = null
    var retention: String? = null
    /**
     * Starts as a fresh object and an empty list, so these two are never null unless set so.
     */
    var countCriteria: CountCriteria = CountCriteria()
    var cappingCriteriaList: List<CappingCriteria> = ArrayList()
    var campaigns: List<SubCampaign>? = ArrayList()
    var behaviourSegmentId: String? = null
    var dwellTime: Long = 0

}
