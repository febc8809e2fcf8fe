/*
 * One matching criterion: a field, an untyped value, and flags for whether the min and max bounds
 * are inclusive.
 */
package com.seldelix.gatewayimpl.models.campaignList

class Criterion {
    var minInclusive = false
    var field: String? = null
    var maxInclusive = false
    var value: Any? = null
    var type: String? = null
    var matchingType: String? = null
    var _ct: String? = null
}
