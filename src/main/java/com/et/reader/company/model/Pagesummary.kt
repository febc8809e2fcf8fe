/*
 * Gson-read page summary: exchange and last-traded date as strings, total records as a nullable
 * Int.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class Pagesummary(
    @SerializedName("exchange")
    val exchange: String?,
    @SerializedName("lasttradeddate")
    val lasttradeddate: String?,
    @SerializedName("totalRecords")
    val totalRecords: Int?
)
