package com.et.reader.market.repository

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.HomeMktTopBannerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the markets home top banner (MarketGpt / ProTrades sections) for HomeTopBannerVM.
 */
class HomeTopBannerRepo : BaseRepo() {

    /**
     * Runs on the IO dispatcher. A null response or a failed request comes back as Error.
     */
    suspend fun getHomeTopBanner(url: String?): DataResponse<HomeMktTopBannerResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = apiClient.getTopBannerData(url)
                if (response != null) {
                    DataResponse.Success(response)
                } else
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            } catch (e: Exception) {
                e.printStackTrace()
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }
}
