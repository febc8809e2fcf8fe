/*
 * Pairs a nullable type string with an integer value that defaults to zero.
 */
package com.seldelix.entity.campaign

class CountCriteria {
    var type: String? = null
    var value: Int = 0
}
