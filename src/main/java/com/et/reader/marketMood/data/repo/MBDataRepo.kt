/*
 * Fetches market breadth lists from the shared API client on the IO dispatcher and wraps each
 * result in a DataResponse. Both suspend functions follow the same flow: call the endpoint, log
 * the response as JSON, then return Success. Any Exception becomes an Error carrying a generic
 * localized message.
 */
package com.et.reader.marketMood.data.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.marketMood.data.models.MBDataModel
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MBDataRepo : BaseRepo() {

    suspend fun getDataList(url: String?, indexid: List<Int>?, pageSize: Int, currentPage: Int): DataResponse<MBDataModel> {
        return withContext(Dispatchers.IO) {
            try {
                val gson = Gson()
                val data = apiClient.getOverviewMBDataList(url, indexid, pageSize, currentPage)
                // The whole response is serialized to JSON on every call, only to be logged.
                Utils.log("MktBreadth", "MktBreadth Response: ${gson.toJson(data)}")
                DataResponse.Success(data)
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception's own message is not passed on, so every failure reaches callers
                // with the same text.
                DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong))
            }
        }
    }
    /**
     * Follows the same flow as getDataList, but also forwards duration and calls a different
     * endpoint method.
     */
    suspend fun getMbDataList(url: String?,indexid: List<Int>?, duration: String,pageSize: Int, currentPage: Int): DataResponse<MBDataModel> {
        return withContext(Dispatchers.IO) {
            try {
                val gson = Gson()
                val data = apiClient.getMBDataList(url, indexid, duration, pageSize, currentPage)
                Utils.log("MktBreadth", "MktBreadth Response: ${gson.toJson(data)}")
                DataResponse.Success(data)
            } catch (e: Exception) {
                e.printStackTrace()
                DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong))
            }
        }
    }


}
