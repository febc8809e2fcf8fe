/*
 * Loads home analyst news items off the main thread with the IO dispatcher. The result is wrapped
 * in a DataResponse, so callers always get a Success or an Error and never a thrown exception.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeAnalystRepo : BaseRepo(){

    /**
     * The method returns Success only when the fetch returns a non-empty list. Null data, an empty
     * list and any exception all give the same no-data Error, so callers cannot tell a failure
     * from an empty result.
     */
    suspend fun getData(homeNewsItemList: NewsItems): DataResponse<ArrayList<NewsItem>> = withContext(Dispatchers.IO){
        try {
                val data = apiClient.fetchHomeAnalystData(homeNewsItemList.du)
                val gson = Gson()
                if (data!=null&&!data.arrlistItem.isNullOrEmpty()){
                    return@withContext DataResponse.Success(data.arrlistItem!!)
                }else{
                    return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
        }catch (e:Exception){
            return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
        }
    }

}
