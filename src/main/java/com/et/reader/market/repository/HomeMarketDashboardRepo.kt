/*
 * Fetches market dashboard stock data from a given URL on the IO dispatcher and wraps the
 * response's searchresult list in a DataResponse. Any non-null response is a Success, even when
 * searchresult is null or empty. A null response or an exception gives the "no data found" Error.
 */
package com.et.reader.market.repository

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeEquityModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMarketDashboardRepo : BaseRepo() {

    suspend fun fetchStockData(url: String) : DataResponse<List<HomeEquityModelItem?>?> {

        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = apiClient.fetchMarketDashboardData(url)
                if (response != null) {
                    DataResponse.Success(response.searchresult)
                } else {
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
            } catch (ex: Exception) {
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }

    }


}
