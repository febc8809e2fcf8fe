/*
 * Gson maps five JSON keys to nullable strings; meetingDate stays unparsed text, so callers must
 * null-check it and do any date handling.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class BoardMeeting(
    @field:SerializedName("announcement")
    val announcement: String?,
    @field:SerializedName("details")
    val details: String?,
    @field:SerializedName("meetingDate")
    val meetingDate: String?,
    @field:SerializedName("particulars")
    val particulars: String?,
    @field:SerializedName("purpose")
    val purpose: String?
)
