package com.et.reader.company.model

import com.google.gson.annotations.SerializedName as dhb

/**
 * All fields are nullable strings; meetingDate stays unparsed text here.
 */
data class BoardMeeting(
    @field:dhb("announcement")
    val announcement: String?,
    @field:dhb("details")
    val details: String?,
    @field:dhb("meetingDate")
    val meetingDate: String?,
    @field:dhb("particulars")
    val particulars: String?,
    @field:dhb("purpose")
    val purpose: String?
)
