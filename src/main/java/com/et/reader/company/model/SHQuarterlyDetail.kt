package com.et.reader.company.model

import unnamed.AlternateName

/**
 * percentage is a String, not a number, and flag is a nullable Boolean, so null is a possible
 * third state.
 */
data class SHQuarterlyDetail(

    @field:AlternateName("date")
    val date: String?,

    @field:AlternateName("dateStr")
    val dateStr: String?,

    @field:AlternateName("percentage")
    val percentage: String?,

    @field:AlternateName("flag")
    val flag: Boolean?
)
