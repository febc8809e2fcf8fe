package com.et.reader.company.model

import unnamed.AlternateName

/**
 * clist and list share an element type, but either may be null independently of the other.
 */
data class ResultRatiosStatement(
    @AlternateName("cType")
    val cType: String?,
    @AlternateName("clist")
    val clist: List<RatioData>?,
    @AlternateName("list")
    val list: List<RatioData>?
)
