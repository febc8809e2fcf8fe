/*
 * Fetches corporate-action listings for a URL and request body on the IO dispatcher, and wraps the
 * outcome in a DataResponse so callers get NoInternet, Success or Error instead of a thrown
 * exception.
 */
package com.et.reader.corporateaction.repo

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.corporateaction.model.CAModels
import com.et.reader.corporateaction.model.CARequestModel
import com.et.reader.util.Utils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CARepo : BaseRepo() {

    suspend fun getCorporateActionsData(
        url: String,
        caRequestPost: CARequestModel
    ): DataResponse<CAModels> =
        withContext(Dispatchers.IO) {
            try {
                // Connectivity is checked first, so nothing is requested offline and the caller
                // gets NoInternet rather than Error.
                if (!Utils.isConnected(ETApplication.instance)) return@withContext DataResponse.NoInternet()
                val gson = Gson()
                val searchDataModel =
                    apiClient.fetchCaData(url, caRequestPost) as CAModels
                DataResponse.Success(searchDataModel)
            } catch (e: Exception) {
                // Any failure, including a response that is not a CAModels, becomes Error with the
                // generic no-data message and a null payload.
                e.printStackTrace()
                DataResponse.Error(
                    ETApplication.instance.getString(
                        R.string.no_data_found
                    ), null
                )
            }
        }
}
