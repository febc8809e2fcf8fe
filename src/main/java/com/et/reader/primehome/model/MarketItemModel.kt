/*
 * Carries one market entry as nullable display strings plus an untyped businessNode, and can be
 * used wherever a BusinessObject is accepted.
 */
package com.et.reader.primehome.model

import com.et.reader.models.BusinessObject

data class MarketItemModel(
    val itemName: String?,
    val itemValue: String?,
    val itemNetChange: String?,
    val itemPerChange: String?,
    val itemType: String?,
    val itemExchange: String?,
    val scripCode: String?,
    val indexId: String?,
    val businessNode: Any?
) : BusinessObject()
