/*
 * Describes one annual report entry for a company, read by Gson from JSON keys matching the
 * property names.
 */
package com.et.reader.company.model

import com.google.gson.annotations.SerializedName

data class AnnualReport(
    @field:SerializedName("companyId") val companyId: Int?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("reportUrl") val reportUrl: String?,
    @field:SerializedName("reportYear") val reportYear: Int?,
    @field:SerializedName("status") val status: Int?
)
