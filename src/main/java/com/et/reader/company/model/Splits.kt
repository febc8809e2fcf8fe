/*
 * Maps one JSON object to three date fields and two text fields through Gson's SerializedName
 * keys.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class Splits(

    @SerializedName("announcementDate")
    val announcementDate: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("exDate")
    val exDate: String?,
    @SerializedName("recordDate")
    val recordDate: String?,
    @SerializedName("type")
    val type: String?
)
