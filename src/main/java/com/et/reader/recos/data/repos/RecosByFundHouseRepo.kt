/*
 * Fetches recommendation data on the IO dispatcher and reshapes its first entry into a
 * ReocsByFundHouseDataModel, wrapping the result in Success or in an Error with a localized
 * message.
 */
package com.et.reader.recos.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.recos.model.BrRecoDataList
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.ReocsByFundHouseDataModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecosByFundHouseRepo : BaseRepo() {

    /**
     * Fetches recommendations from [url] and maps the first entry to a ReocsByFundHouseDataModel.
     * @param url
     * @return  DataResponse of ReocsByFundHouseDataModel
     */

    suspend fun getData(
        url: String,
        recosRequestPost: BrRecoReqModel
    ): DataResponse<ReocsByFundHouseDataModel> {
        return  withContext(Dispatchers.IO){
            try {
                val mGson = Gson()
                val response = apiClient.fetchBRRecosData(url, recosRequestPost)
                // An empty recoData list makes get(0) throw, which the catch turns into Error; a
                // null recoData leaves recodata null.
                val recodata: BrRecoDataList? = response.recoData?.get(0)
                // A null recodata serialises to "null", which Gson parses back to null, so the
                // result is Success(null) rather than an error.
                val result  =mGson.fromJson(mGson.toJson(recodata), ReocsByFundHouseDataModel::class.java)
                DataResponse.Success(result)
            }
            catch (e:Exception)
            {
                DataResponse.Error(ETApplication.instance.getString(R.string.no_content_available), null)
            }
        }
    }
}
