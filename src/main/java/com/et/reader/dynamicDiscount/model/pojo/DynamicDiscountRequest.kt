/*
 * Immutable request payload with value-based equality and copy support.
 */
package com.et.reader.dynamicDiscount.model.pojo

/**
 * Only gid is required; the other fields default to null, 0 or false.
 */
data class DynamicDiscountRequest(
    val gid: String,
    val ssoid: String? = null,
    val clOffType: String? = null,
    val country: String? = null,
    val city: String? = null,
    val daysSinceAppIns: Int = 0,
    val monthlyArticle: Int = 0,
    val monthlyTools: Int = 0,
    val planPageDrop: Boolean = false,
    val paymentDrop: Boolean = false,
    val appVersion: String? = null,
    val loggedIn: Boolean = false,
    val domain: String? = null
)
