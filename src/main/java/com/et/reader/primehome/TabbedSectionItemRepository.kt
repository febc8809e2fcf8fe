/*
 * Fetches stock-list and news-list section data through one lazily created Retrofit service. Each
 * request runs on the IO scope's context, and any Exception becomes a null result, so callers must
 * read null as failure.
 */
package com.et.reader.primehome

import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.primehome.model.IndexDataResponseModel
import com.et.reader.primehome.model.PageResponseModel
import com.et.reader.primehome.model.PayloadRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class TabbedSectionItemRepository {
    /**
     * The service is built on the first fetch, not when the repository is constructed.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    /**
     * All three methods share this context, so every network call runs on the IO dispatcher rather
     * than the caller's thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    suspend fun retrieveDataForStockList(url:String): IndexDataResponseModel?{
        return try{
            withContext(ioScope.coroutineContext) { retrofitApiInterface.fetchSectionBasedStockItems(url)}
        }catch (e : Exception){
            null
        }
    }
    /**
     * This overload sends a request body and returns a page model instead of an index model.
     */
    suspend fun retrieveDataForStockList(url:String,payloadModel: PayloadRequestModel): PageResponseModel?{
        return try{
            withContext(ioScope.coroutineContext) { retrofitApiInterface.fetchSectionBasedStockItems(url,payloadModel)}
        }catch (e : Exception){
            null
        }
    }
    suspend fun retrieveDataForNewsList(url:String): CenterDataResponseModel?{
        return try{
            withContext(ioScope.coroutineContext) { retrofitApiInterface.fetchSectionBasedNewsItems(url)}
        }catch (e : Exception){
            null
        }
    }
}
