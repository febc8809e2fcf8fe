/*
 * Fetches recommendation data for a URL and request body on the IO dispatcher, then turns the
 * first entry of the response's recoData array into a BrArrRecoDataList wrapped in DataResponse. A
 * null response, an empty array and any thrown exception all end in the same Error carrying the
 * no-content string.
 */
package com.et.reader.recos.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.NavigationControl
import com.et.reader.recos.model.BrArrRecoDataList
import com.et.reader.recos.model.BrRecoReqModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BRAggregateRepo : BaseRepo() {
    var pg: Int = 1
    var ps: Int = 5

    suspend fun requestData(
        url: String,
        reqModel: BrRecoReqModel,
        navigationControl: NavigationControl?
    ): DataResponse<BrArrRecoDataList> = withContext(Dispatchers.IO) {
        try {
            val gson = Gson()
            val response = apiClient.fetchBRRecosData(url,reqModel)
            response?.let {
                // The typed response is serialized back into a JSON tree so that the first
                // recoData element can be read again as BrArrRecoDataList.
                val jsonObject = JsonParser.parseString(gson.toJson(it)).asJsonObject
                val ctnArray = jsonObject.get("recoData")
                // A missing recoData key makes asJsonArray throw, and the catch below turns that
                // into the no-content Error.
                if (ctnArray.asJsonArray.isEmpty)
                    return@withContext DataResponse.Error(ETApplication.getInstance().getString(R.string.no_content_available), null)
                else
                    return@withContext DataResponse.Success(data = Gson().fromJson<BrArrRecoDataList>(ctnArray.asJsonArray.get(0).asJsonObject, BrArrRecoDataList::class.java))

            } ?: return@withContext DataResponse.Error(ETApplication.getInstance().getString(R.string.no_content_available), null)
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext DataResponse.Error(ETApplication.getInstance().getString(R.string.no_content_available), null)
        }

    }


}
