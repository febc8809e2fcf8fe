package com.et.reader.company.model

import unnamed.AlternateName

/**
 * The annotation for others is "Others" with a capital O, unlike its sibling keys. Keep that exact
 * spelling.
 */
data class SHSummary(

    @field:AlternateName("dii")
    val dii: SHSummaryDetail?,

    @field:AlternateName("fii")
    val fii: SHSummaryDetail?,

    @field:AlternateName("mf")
    val mf: SHSummaryDetail?,

    @field:AlternateName("pledge")
    val pledge: SHSummaryDetail?,

    @field:AlternateName("promoters")
    val promoters: SHSummaryDetail?,

    @field:AlternateName("Others")
    val others: SHSummaryDetail?
)
