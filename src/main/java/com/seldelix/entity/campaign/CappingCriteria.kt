/*
 * Holds one capping rule in which every field is nullable and starts unset.
 */
package com.seldelix.entity.campaign

class CappingCriteria {
    var type: String? = null
    var _ct: String? = null
    var count: Int? = null
    var duration: Int? = null
    var day: List<String>? = null
    var startTime: String? = null
    var endTime: String? = null
}
