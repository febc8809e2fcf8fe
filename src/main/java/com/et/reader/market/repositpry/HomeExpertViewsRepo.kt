/*
 * Loads the expert-views news list for a tab section on the IO dispatcher and wraps the result as
 * a Success or a no-data Error.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeExpertViewsRepo : BaseRepo() {

    /**
     * The section's du value is passed as-is to the API client.
     */
    suspend fun fetchExpertViewsList(tabSectionItem: NewsItems): DataResponse<ArrayList<NewsItem>> = withContext(Dispatchers.IO){
        try {
            val data = apiClient.fetchExpertViews(tabSectionItem.du)
            // Null data and an empty list each lead to the same Error message, so both read as no
            // data to the caller.
            if (data!=null){
                if (!data.arrlistItem.isNullOrEmpty()){
                    return@withContext DataResponse.Success(data.arrlistItem)
                }else{
                    return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
            }else{
                return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }catch (e:Exception){
            // The exception is printed before it is turned into the no-data Error, so the cause
            // shows in the log but is not returned.
            e.printStackTrace()
            return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
        }
    }
}
