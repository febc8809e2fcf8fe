/*
 * Holds one priced item's quote as plain strings, tagged with its WidgetType.
 */
package com.et.reader.market.model

import unnamed.WidgetType

data class CommodityForexData(
    val id: String,
    val change: String,
    val name: String,
    val unit: String,
    val price: String,
    val dateTime: String,
    val percentChange: String,
    val type: WidgetType
)
