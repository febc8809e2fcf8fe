/*
 * Fetches recommendation data on the IO dispatcher and converts it into an OverViewDataModel,
 * returning Success or an Error carrying a localized message.
 */
package com.et.reader.recos.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.OverViewDataModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OverViewRepo : BaseRepo(){

    suspend fun getOverViewData(
        url: String,
        recosRequestPost: BrRecoReqModel
    ): DataResponse<OverViewDataModel> {
        return  withContext(Dispatchers.IO){
            try {
                val mGson = Gson()
                val response = apiClient.fetchBRRecosData(url,recosRequestPost)
                // Serialising the API response to JSON and parsing it back converts it into
                // OverViewDataModel by matching JSON field names.
                val result  =mGson.fromJson(mGson.toJson(response), OverViewDataModel::class.java)
                DataResponse.Success(result)
            }
            catch (e:Exception)
            {
                // Any network or parse failure ends here, with no data attached.
                DataResponse.Error(ETApplication.instance.getString(R.string.no_content_available), null)
            }
        }
    }




}
