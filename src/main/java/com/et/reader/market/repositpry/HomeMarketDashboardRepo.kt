/*
 * Fetches market dashboard stocks on the IO dispatcher from a URL the caller supplies directly.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeEquityModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMarketDashboardRepo : BaseRepo(){

    suspend fun fetchStockData(url:String): DataResponse<List<HomeEquityModelItem>> = withContext(Dispatchers.IO){
        try {
            val data = apiClient.fetchMarketDashboardData(url)
            // Only null data is treated as an error. searchresult is passed through as it is, so
            // an empty list still comes back as Success.
            if (data!=null){
                return@withContext DataResponse.Success(data.searchresult)
            }else{
                return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }catch (e:Exception){
            // Any thrown exception gives the no-data Error.
            return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
        }
    }

}
