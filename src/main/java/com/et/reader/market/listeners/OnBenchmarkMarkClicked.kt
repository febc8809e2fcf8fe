/*
 * Callback for a click on a benchmark item, with its position.
 */
package com.et.reader.market.listeners

import com.et.reader.market.model.ItemList

interface OnBenchmarkMarkClicked {
    fun onBenchMarkItemClick(item: ItemList, clickedPosition : Int)
}
