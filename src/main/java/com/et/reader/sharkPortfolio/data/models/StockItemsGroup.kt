/*
 * Holds up to three optional CardItem slots, each mutable and null by default.
 */
package com.et.reader.sharkPortfolio.data.models

data class StockItemsGroup(
    var item1: CardItem? = null,
    var item2: CardItem? = null,
    var item3: CardItem? = null
)
