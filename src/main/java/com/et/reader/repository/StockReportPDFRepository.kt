/*
 * Loads a stock report PDF search feed through KotlinBaseRepository's fetchApi hook. It sends a
 * JSON Content-Type header, and isTokenReqd reports that no token is needed.
 */
package com.et.reader.repository

import com.et.reader.models.StockReportPDFSearch
import com.et.reader.network.ApiClientProvider
import java.util.HashMap

class StockReportPDFRepository  : KotlinBaseRepository<StockReportPDFSearch>() {

    override suspend fun fetchApi(url: String?): Any? {
        // A null URL skips the request and yields null; otherwise the reply is cast to
        // StockReportPDFSearch.
        return if(url != null) { ApiClientProvider.provideApiService().getStockReportPDFFeed(url, getHeaderParam()) as StockReportPDFSearch
        }else null
    }

    override fun isTokenReqd(): Boolean = false


    /**
     * Builds a new header map on each call.
     */
    private fun getHeaderParam():HashMap<String,String>{
        val headerParam: HashMap<String, String> = HashMap()
        headerParam["Content-Type"] = "application/json"
        return headerParam
    }

}
