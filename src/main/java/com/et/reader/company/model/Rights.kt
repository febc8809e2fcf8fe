/*
 * Holds one rights entry that Gson fills from matching JSON keys; every field is a nullable
 * String, so a missing key leaves null.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Rights(

    @field:SerializedName("announcementDate")
    val announcementDate: String?,

    @field:SerializedName("details")
    val details: String?,

    @field:SerializedName("exDate")
    val exDate: String?,

    @field:SerializedName("recordDate")
    val recordDate: String?,

    @field:SerializedName("type")
    val type: String?
)
