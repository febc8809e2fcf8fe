/*
 * Holds one watchlist entry, compared by id, company type and type.
 */
package com.et.reader.manager

import com.et.reader.constants.PortfolioConstants

data class WatchlistItem(
    val id: String,
    val companyType: String?  = null,
    val watchlistType: Int?= PortfolioConstants.FollowArticleType.STOCK.id
)
