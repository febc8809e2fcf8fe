/*
 * Gson-parsed record of announcement, ex-date, meeting date, purpose and title strings, all
 * nullable with no defaults.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * companyId is Any?, so Gson keeps whatever JSON type arrives, such as a string or a Double.
 */
data class Latest(
    @SerializedName("announced")
    val announced: String?,
    @SerializedName("companyId")
    val companyId: Any?,
    @SerializedName("exDate")
    val exDate: String?,
    @SerializedName("meetingDate")
    val meetingDate: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("title")
    val title: String?
)
