package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every field is nullable, id and reportUrl included, so callers must check each.
 */
data class AnnualReport(
    @field:AlternateName("companyId") val companyId: Int?,
    @field:AlternateName("id") val id: Int?,
    @field:AlternateName("reportUrl") val reportUrl: String?,
    @field:AlternateName("reportYear") val reportYear: Int?,
    @field:AlternateName("status") val status: Int?
)
