package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Maps the key "clist" to consolidateList and "list" to standaloneList. Either list may be null.
 */
data class AnnualStatement(
    @field:AlternateName("cType") val cType: String?,
    @field:AlternateName("clist") val consolidateList: List<AnnualData>?,
    @field:AlternateName("list") val standaloneList: List<AnnualData>?
)
