package com.et.reader.sharkPortfolio.data.models

import com.et.reader.models.BusinessObject
import unnamed.AlternateName

/**
 * One page of an investor's "see more" list (stake increases/decreases or fresh entries/exits).
 */
data class InvestorLoadMoreResponse(
    @AlternateName("datainfo", alternate = ["dataInfo"])
    val dataInfo: LoadMoreDataInfo? = null
) : BusinessObject()
