/*
 * Supplies KotlinBaseRepository with a stock report feed fetch: a non-null URL is requested and
 * cast to StockReportFeed, a null URL returns null, and isTokenReqd reports false.
 */
package com.et.reader.repository

import com.et.reader.models.StockReportFeed
import com.et.reader.network.ApiClientProvider

class StockReportRepository  : KotlinBaseRepository<StockReportFeed>() {
    override suspend fun fetchApi(url: String?): Any? {
        return if(url != null) { ApiClientProvider.provideApiService().getStockReportFeed(url) as StockReportFeed
        }else null
    }
    override fun isTokenReqd(): Boolean = false
}
