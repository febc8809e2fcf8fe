package com.et.reader.company.model

import unnamed.AlternateName

/**
 * clist and list share an element type, but either may be null independently of the other.
 */
data class ResultBalanceSheet(
    @AlternateName("cType")
    val cType: String?,
    @AlternateName("clist")
    val clist: List<BalanceSheetData>?,
    @AlternateName("list")
    val list: List<BalanceSheetData>?
)
