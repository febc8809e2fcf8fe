/*
 * Callbacks for item, report, filter and view-all taps. Every argument is nullable, so
 * implementers must handle nulls.
 */
package com.et.reader.stockreport.view.listener

interface SRPlusHolderClickListener {
    fun onViewClick(id: String?, name: String?, type: String?, widgetName: String?)
    fun viewReport(id: String?, name: String?, widgetName: String?)
    fun onFilterClick(name: String?)
    fun onViewAllClick(id: Int?, name: String?)
}
