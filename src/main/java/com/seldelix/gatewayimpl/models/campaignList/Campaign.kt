/*
 * Holds one campaign's settings as mutable fields that default to null, zero or false, for a JSON
 * mapper to fill. The inner classes hold the untyped andQueries lists that LiveSegment points to.
 */
package com.seldelix.gatewayimpl.models.campaignList

class Campaign {
    var retention: String? = null
    var projectCode: String? = null
    var campaignId: String? = null
    var campaignType: String? = null
    var liveSegment: LiveSegment? = null
    var behaviourSegmentId: String? = null
    var properties: Properties? = null
    var delay = 0
    var dwell_time = 0
    var capping: List<Capping>? = null

    inner class ObjectAndQueries {

         var andQueries: MutableList<Any>? = null
    }

    inner class WildcardAndQueries {

         var andQueries: List<Any>? = null
    }

}
