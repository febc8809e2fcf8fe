/*
 * Wraps one column header's nullable text; as a data class it compares by value.
 */
package com.et.reader.company.model

data class ShQoqColumnHeader(
    val data: String?
)
