/*
 * Holds the text of one column header, which may be null.
 */
package com.et.reader.company.model

data class PeerColumnHeader (
        val data: String?

)
