/*
 * Callbacks for search result rows that keep checking separate from selecting.
 */
package com.et.reader.screener.listener

import com.et.reader.screener.model.FieldSearchResult

interface MultiSelectBottomListener {
    fun onItemChecked(item: FieldSearchResult, pos: Int)
    fun onItemSelected(item: FieldSearchResult, pos: Int)
}
