/*
 * Fetches market benchmark data on the IO dispatcher. Unlike the list repositories, it returns the
 * whole model inside Success.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.models.NewsItems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMarketBenchmarkRepo : BaseRepo(){

    suspend fun getBenchMarks(homeNewsItemList: NewsItems): DataResponse<HomeMarketBenchMarkModel> = withContext(Dispatchers.IO){
        try {
            val data = apiClient.fetchHomeBenchMark(homeNewsItemList.du)
            // The model counts as usable only when indicesList has at least one entry. Null data
            // and an empty list both give the no-data Error.
            if (data!=null&&!data.indicesList.isNullOrEmpty()){
                return@withContext DataResponse.Success(data)
            }else{
                return@withContext DataResponse.Error(ETApplication.instance.getString(R.string.no_data_found))
            }
        }catch (e:Exception){
            // Any exception from the fetch gives the same Error as an empty result.
            return@withContext DataResponse.Error(ETApplication.instance.getString(R.string.no_data_found))
        }
    }

}
