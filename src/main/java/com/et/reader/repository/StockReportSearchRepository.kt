/*
 * Plugs stock report search into KotlinBaseRepository: fetchApi requests a non-null URL and casts
 * the reply to SearchResponse, a null URL returns null, and isTokenReqd reports that no token is
 * needed.
 */
package com.et.reader.repository

import com.et.reader.company.model.SearchResponse
import com.et.reader.network.ApiClientProvider

class StockReportSearchRepository  : KotlinBaseRepository<SearchResponse>() {
    override suspend fun fetchApi(url: String?): Any? {
        return if(url != null) { ApiClientProvider.provideApiService().getStockReportSearchFeed(url) as SearchResponse
        }else null
    }
    override fun isTokenReqd(): Boolean = false
}
