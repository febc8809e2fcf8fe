/*
 * Holds a cell's nullable text and item type, a separator flag that can be changed (default true),
 * and a banding flag (default false).
 */
package com.et.reader.company.model

data class ShTotalCell(val data : String?, val itemType: Int, var sepratorVisibility: Boolean = true, val isBanded: Boolean = false)
