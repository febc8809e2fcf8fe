/*
 * Fetches live stream data for a URL and params through the API service. fetchLiveStreamData wraps
 * the outcome in a DataResponse, while fetchLiveStreamListData returns the raw body and lets
 * failures reach the caller.
 */
package com.et.market.views.livestream

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.views.liveStream.LiveStreamDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveStreamRepository {

    suspend fun fetchLiveStreamData(
        url: String,
        params: LiveStreamParams
    ): DataResponse<LiveStreamDataResponse> {
        return withContext(Dispatchers.IO) {
            try{
                val response = ApiClientProvider.provideApiService().fetchLiveStreamData(url, params)
                DataResponse.Success(response!!)
            }catch (e : Exception){
                // Any exception, including a null response failing at !!, becomes a generic
                // no-data message and the exception itself is dropped.
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }
    }

    suspend fun fetchLiveStreamListData(
        url: String,
        params: LiveStreamParams
    ): LiveStreamDataResponse {
            // A null response throws NullPointerException at !!, unlike the wrapped variant above.
            val response = ApiClientProvider.provideApiService().fetchLiveStreamData(url, params)
            return response!!
    }
}
