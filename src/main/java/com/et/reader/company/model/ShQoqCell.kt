/*
 * Holds one cell's nullable text, its item type, and a separator flag that can be changed and
 * starts visible.
 */
package com.et.reader.company.model

data class ShQoqCell(val data: String?, val itemType: Int, var sepratorVisibility: Boolean = true)
