/*
 * Holds the non-null text of a row header, with a banding flag that defaults to zero.
 */
package com.et.reader.company.model

data class PeerRowHeader (
        val data: String,
        val isBanded: Int = 0
)
