/*
 * Holds one table cell's nullable text, its item type and banded flag.
 */
package com.et.reader.company.model

data class FinancialCell(
    val data: String?,
    val itemType: Int,
    val isBanded: Boolean = false
)
