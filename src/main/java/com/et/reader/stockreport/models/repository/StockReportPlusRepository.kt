/*
 * Turns network calls for stock report screens into DataResponse values, so callers receive
 * failures as results rather than thrown exceptions. Each suspend method switches to the IO
 * dispatcher through one shared scope and makes one call on the inherited apiClient. It returns
 * Success with the response body, or Error with the exception message. The class keeps no state
 * between calls apart from that scope.
 */
package com.et.reader.stockreport.models.repository

import com.et.reader.stockreport.models.DataResponse
import com.et.reader.stockreport.models.StockTabDataModel
import com.et.reader.stockreport.models.request.OverviewRequestModel
import com.et.reader.stockreport.models.request.StockReportListRequest
import com.et.reader.stockreport.models.response.OverviewResponseModel
import com.et.reader.stockreport.models.response.StockReportListResponse
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiClientProvider2

class StockReportPlusRepository : ApiClientProvider2() {
    /**
     * Only its coroutineContext is used, so the calls run on Dispatchers.IO; nothing is launched
     * on this scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    suspend fun getStockReportTabs(url:String,overviewRequestModel: OverviewRequestModel): DataResponse<ArrayList<OverviewResponseModel>> {
        return try {
            val homeListResponse = withContext(ioScope.coroutineContext) {
                apiClient.postStockOverview(url,overviewRequestModel)
            }
            DataResponse.Success(homeListResponse)
        } catch (exception: Throwable) {
            // exception.message can be null, so the Error may carry no text.
            DataResponse.Error(exception.message)
        }
    }

    /**
     * This is the only method that sends no request model; the url alone selects the tab data.
     */
    suspend fun fetchTabData(url:String): DataResponse<StockTabDataModel> {
        return try {
            val homeListResponse = withContext(ioScope.coroutineContext) {
                apiClient.getStockTabs(url)
            }
            DataResponse.Success(homeListResponse)
        } catch (exception: Throwable) {
            DataResponse.Error(exception.message)
        }
    }

    suspend fun fetchListingDetailData(
        url: String, request: StockReportListRequest
    ): DataResponse<StockReportListResponse> {
        return try {
            val response = withContext(ioScope.coroutineContext) { apiClient.postStockReportList(url, request) }
            DataResponse.Success(response)
        } catch (exception: Throwable) {
            DataResponse.Error(exception.message)
        }
    }

    /**
     * This makes the same apiClient call and returns the same type as getStockReportTabs; the two
     * methods differ only in name.
     */
    suspend fun fetchTabListingData(url: String, overviewRequestModel: OverviewRequestModel):DataResponse<ArrayList<OverviewResponseModel>>  {
        return try {
            val response = withContext(ioScope.coroutineContext) { apiClient.postStockOverview(url, overviewRequestModel) }
            DataResponse.Success(response)
        } catch (exception: Throwable) {
            DataResponse.Error(exception.message)
        }
    }

}
