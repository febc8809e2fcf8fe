/*
 * Fetches recommendations on the IO dispatcher and converts the first recoData entry into
 * NewRecosDataModel through a Gson round trip. Any thrown exception becomes the no-content Error.
 */
package com.et.reader.recos.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.NewRecosDataModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BRNewRecosRepo:BaseRepo() {
    suspend fun getNewRecosData(url:String,recosRequestPost:BrRecoReqModel): DataResponse<NewRecosDataModel>{
        return withContext(Dispatchers.IO){
            try {
                val gson = Gson()
                val response = apiClient.fetchBRRecosData(url,recosRequestPost)
                // A null response or recoData passes null to toJson, which writes the JSON null
                // literal; that parses back to null, so Success then holds a null payload.
                val jsonObj = gson.toJson(response?.recoData?.get(0))
                val recosDataModel  = gson.fromJson(jsonObj, NewRecosDataModel::class.java)
            DataResponse.Success(recosDataModel)
        }catch (e : Exception){ DataResponse.Error(ETApplication.getInstance().getString(R.string.no_content_available), null)}
        }
    }
}
