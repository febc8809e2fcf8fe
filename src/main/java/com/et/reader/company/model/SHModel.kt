package com.et.reader.company.model

import unnamed.AlternateName

/**
 * Every series is a nullable ArrayList, so callers must tell null apart from an empty list.
 * quarterDates reuses SHQuarterlyDetail, so its entries share the percentage and flag fields.
 */
data class SHModel(

    @field:AlternateName("summary")
    val summary: SHSummary?,

    @field:AlternateName("promotersQuarterly")
    val promotersQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:AlternateName("pledgeQuarterly")
    val pledgeQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:AlternateName("fiiQuarterly")
    val fiiQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:AlternateName("diiQuarterly")
    val diiQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:AlternateName("mfQuarterly")
    val mfQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:AlternateName("othersQuarterly")
    val othersQuarterly: ArrayList<SHQuarterlyDetail>?,

    @field:AlternateName("quarterDates")
    val quarterDates: ArrayList<SHQuarterlyDetail>?
)
