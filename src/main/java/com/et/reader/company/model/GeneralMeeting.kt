/*
 * Holds one general-meeting record read through Gson, with all five fields as nullable strings.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * meetingDate stays a plain string, so any date handling happens where it is read.
 */
data class GeneralMeeting(
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("meetingDate")
    val meetingDate: String?,
    @SerializedName("particulars")
    val particulars: String?,
    @SerializedName("purpose")
    val purpose: String?
)
