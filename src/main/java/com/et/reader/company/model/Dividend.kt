package com.et.reader.company.model

import unnamed.AlternateName

/**
 * All fields are nullable strings; dates and dps stay unparsed text.
 */
data class Dividend(
    @AlternateName("announcementDate")
    val announcementDate: String?,
    @AlternateName("details")
    val details: String?,
    @AlternateName("dps")
    val dps: String?,
    @AlternateName("type")
    val type: String?,
    @AlternateName("xdDate")
    val xdDate: String?
)
