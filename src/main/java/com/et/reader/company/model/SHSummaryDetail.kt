package com.et.reader.company.model

import unnamed.AlternateName

/**
 * All fields are non-null strings, so shares and percentage must be parsed before arithmetic.
 */
data class SHSummaryDetail(

    @AlternateName("category")
    val category: String,
    @AlternateName("shares")
    val shares: String,
    @AlternateName("percentage")
    val percentage: String,
    @AlternateName("changeQoQ")
    val changeQoQ: String,
    @AlternateName("flag")
    val flag: String,
)
