package com.et.reader.company.model

import unnamed.AlternateName

/**
 * All fields are nullable Strings, so dates are kept unparsed and any of them may be null.
 */
data class Rights(

    @field:AlternateName("announcementDate")
    val announcementDate: String?,

    @field:AlternateName("details")
    val details: String?,

    @field:AlternateName("exDate")
    val exDate: String?,

    @field:AlternateName("recordDate")
    val recordDate: String?,

    @field:AlternateName("type")
    val type: String?
)
