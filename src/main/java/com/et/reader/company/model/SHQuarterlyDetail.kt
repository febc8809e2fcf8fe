/*
 * One quarterly data point mapped by Gson; percentage stays a String and flag a nullable Boolean,
 * null when absent.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class SHQuarterlyDetail(

    @field:SerializedName("date")
    val date: String?,

    @field:SerializedName("dateStr")
    val dateStr: String?,

    @field:SerializedName("percentage")
    val percentage: String?,

    @field:SerializedName("flag")
    val flag: Boolean?
)
