/*
 * One capping rule: a count, a duration and a type, all empty by default.
 */
package com.seldelix.gatewayimpl.models.campaignList

class Capping {
    var count = 0
    var duration = 0
    var type: String? = null
    var _ct: String? = null
}
