/*
 * Holds one dividend record parsed by Gson, with every field kept as a nullable string exactly as
 * received.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Dividend(
    @SerializedName("announcementDate")
    val announcementDate: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("dps")
    val dps: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("xdDate")
    val xdDate: String?
)
