/*
 * Carries one recommendation's display text, prices and brokerage, plus an untyped node, as a
 * BusinessObject.
 */
package com.et.reader.primehome.model

import com.et.reader.models.BusinessObject

data class RecosItemModel (
    val itemName: String?,
    val currentPrice: String?,
    val targetPrice: String?,
    val percentageChange: String?,
    val brokerageHouseName: String?,
    val recommendation: String?,
    val businessNode: Any?
): BusinessObject()
