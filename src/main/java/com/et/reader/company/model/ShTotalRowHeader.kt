/*
 * Row header with non-null text, a dot colour and separator flag that can be changed, an item
 * type, and a banding flag that is off by default.
 */
package com.et.reader.company.model

data class ShTotalRowHeader(val data: String, var dotColor: Int, val itemType: Int, var sepratorVisibility: Boolean = true, val isBanded: Boolean = false)
