/*
 * Callback through which the sort sheet delivers the applied sort field.
 */
package com.et.reader.screener.sort

import com.et.reader.scrip_view_component.data.ScripSortData

interface SortChangeListener {
    fun onSortChanged(sortData: ScripSortData)
}
