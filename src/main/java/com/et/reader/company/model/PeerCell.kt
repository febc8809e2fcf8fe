/*
 * Holds the text, item type and banding flag of one peer table cell.
 */
package com.et.reader.company.model

data class PeerCell (
        val data: String?,
        val itemType: Int,
        val isBanded: Int = 0
)
