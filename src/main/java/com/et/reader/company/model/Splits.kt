package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is nullable, and the dates stay unparsed strings.
 */
data class Splits(

    @AlternateName("announcementDate")
    val announcementDate: String?,
    @AlternateName("details")
    val details: String?,
    @AlternateName("exDate")
    val exDate: String?,
    @AlternateName("recordDate")
    val recordDate: String?,
    @AlternateName("type")
    val type: String?
)
