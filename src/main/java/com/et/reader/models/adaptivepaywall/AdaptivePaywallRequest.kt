/*
 * Bundles read counters, device and location strings and a list of AdaptiveBaseNewsItem objects
 * into one mutable BusinessObject; every property has a default, so an instance can be created
 * empty and then filled one field at a time.
 */
package com.et.reader.models.adaptivepaywall

import com.et.reader.models.BusinessObject

import java.util.ArrayList

class AdaptivePaywallRequest: BusinessObject() {
    var articleRequestDtos: ArrayList<AdaptiveBaseNewsItem>? = null
    /**
     * All counters start at zero as plain Longs, so a count that was never set cannot be told
     * apart from a real zero.
     */
    var continousPaywallHits: Long = 0
    var articleReadCountToday: Long = 0
    var paidArticleReadCountToday: Long = 0
    var articleReadCountMonth: Long = 0
    var paidArticleReadCountMonth: Long = 0
    var mobileName: String? = null
    var osVersion: String? = null
    var platform: String? = null
    var country: String? = null
    var city: String? = null
    var loggedInStatus: String? = null
    var articleLastClickSource: String? = null
    var trafficSource: String? = null
    var expiredUserType: String? = null

}
