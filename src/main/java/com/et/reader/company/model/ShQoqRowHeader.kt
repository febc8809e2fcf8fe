/*
 * Holds row header text, a dot colour that can be changed, an item type, and a separator flag that
 * starts visible.
 */
package com.et.reader.company.model

data class ShQoqRowHeader(val data: String, var dotColor: Int, val itemType: Int, var sepratorVisibility: Boolean = true)
