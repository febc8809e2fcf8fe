package com.et.reader.company.model

import unnamed.AlternateName

/**
 * meetingDate stays an unparsed nullable string, so sorting or comparing dates needs conversion
 * first.
 */
data class GeneralMeeting(
    @AlternateName("announcement")
    val announcement: String?,
    @AlternateName("details")
    val details: String?,
    @AlternateName("meetingDate")
    val meetingDate: String?,
    @AlternateName("particulars")
    val particulars: String?,
    @AlternateName("purpose")
    val purpose: String?
)
