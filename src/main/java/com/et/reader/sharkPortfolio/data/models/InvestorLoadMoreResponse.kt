package com.et.reader.sharkPortfolio.data.models

import com.et.reader.models.BusinessObject
import com.google.gson.annotations.SerializedName

/**
 * One page of an investor's "see more" list (stake increases/decreases or fresh entries/exits).
 */
data class InvestorLoadMoreResponse(
    @SerializedName("datainfo", alternate = ["dataInfo"])
    val dataInfo: LoadMoreDataInfo? = null
) : BusinessObject()
