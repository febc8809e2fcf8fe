package com.et.reader.company.model

import unnamed.AlternateName

/**
 * clist and list share an element type, but either may be null independently of the other.
 */
data class ResultCashFlowStatement(
    @AlternateName("cType")
    val cType: String?,
    @AlternateName("clist")
    val clist: List<CashFlowData>?,
    @AlternateName("list")
    val list: List<CashFlowData>?
)
