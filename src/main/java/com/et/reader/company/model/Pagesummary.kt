package com.et.reader.company.model

import unnamed.AlternateName

/**
 * totalRecords is a nullable Int, while exchange and lasttradeddate are strings.
 */
data class Pagesummary(
    @AlternateName("exchange")
    val exchange: String?,
    @AlternateName("lasttradeddate")
    val lasttradeddate: String?,
    @AlternateName("totalRecords")
    val totalRecords: Int?
)
