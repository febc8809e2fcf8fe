package com.et.reader.company.model

import java.util.ArrayList

import unnamed.AlternateName

/**
 * NSE and BSE use the same NseBseModel type, and either may be null. Rank and year are kept as
 * strings, so comparing them numerically needs parsing first.
 */
data class OverviewModel(
    @AlternateName("nse") val nse: NseBseModel?,
    @AlternateName("bse") val bse: NseBseModel?,
    @AlternateName("etRank") val etRank: String?,
    @AlternateName("etRankYear") val etRankYear: String?,
    @AlternateName("smeFlag") val smeFlag: String?,
    @AlternateName("mdaFlag") val mdaFlag: String?,
    @AlternateName("companyType") val companyType: String?,
    @AlternateName("companyName") val companyName: String?,
    @AlternateName("companyId") val companyId: String?,
    @AlternateName("companyShortName") val companyShortName: String?,
    @AlternateName("denmarkId") val denmarkIdList: ArrayList<String>?,
    @AlternateName("industryName") val industryName: String?,
    @AlternateName("sectorName") val sectorName: String?,
    @AlternateName("sectorId") val sectorId: String?,
)
