/*
 * Callbacks for field rows: a check change carrying a toRemove flag, and a plain click; the item
 * may be null.
 */
package com.et.reader.screener.listener

import com.et.reader.screener.model.ScreenerCategoryField

interface ScreenerFieldListener {
    fun onItemChecked(item: ScreenerCategoryField?, pos: Int, toRemove:Boolean)
    fun onItemClicked(item: ScreenerCategoryField?, pos: Int)
}
