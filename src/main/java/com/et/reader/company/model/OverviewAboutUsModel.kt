package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * Any list may be null, and annualReportList may also hold null entries.
 */
data class OverviewAboutUsModel(
    @AlternateName("AboutText")
    val aboutText: ArrayList<String>?,
    @AlternateName("annualReportList")
    val annualReportList: List<AnnualReport?>?,
    @AlternateName("PartOfIndex")
    val partOfIndex: ArrayList<String>?,
)
