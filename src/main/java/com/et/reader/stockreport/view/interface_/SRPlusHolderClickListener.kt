/*
 * Callbacks for item, view-all, filter and report clicks; every parameter is nullable, so
 * implementers must handle null.
 */
package com.et.reader.stockreport.view.interface_

interface SRPlusHolderClickListener {

    fun onViewClick(id: String?, name: String?, type: String?, widgetName: String?)

    fun onViewAllClick(id: Int?, name: String?)

    fun onFilterClick(name: String?)

    fun viewReport(id: String?, name: String?, widgetName: String?)
}
