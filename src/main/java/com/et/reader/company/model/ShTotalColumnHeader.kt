/*
 * Wraps one column header's nullable text; equality and copy come from the data class.
 */
package com.et.reader.company.model

data class ShTotalColumnHeader(
    val data: String?
)
