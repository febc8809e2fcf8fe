/*
 * Wraps four multimedia feed calls on MultimediaApiInterface so callers get a DataResponse instead
 * of an exception. Each suspend method switches to the shared IO scope's context, makes one API
 * call with the given url and returns Success holding the parsed model. Any Throwable thrown along
 * the way becomes Error with its message, which can be null. fetchRMMSection also builds request
 * headers before its call.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.reader.base.DataResponse
import com.et.reader.interfaces.MultimediaApiInterface
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.RMMItemListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MultimediaRepository {
    /**
     * Created once per repository instance, and all four methods share this service.
     */
    val apiClient : MultimediaApiInterface = NetworkClient().createApiService(MultimediaApiInterface::class.java)

    /**
     * Its context, the IO dispatcher plus this scope's own Job, is passed to each withContext, so
     * every API call runs on IO threads under that Job.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())

    suspend fun fetchMMSections(url : String): DataResponse<NewsItemListModel>{
        return try {
            var itemList = withContext(ioScope.coroutineContext){
                apiClient.fetchMMSections(url)
            }
            DataResponse.Success(itemList)
        }catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }
    suspend fun fetchMultiMediaGridSectionFeed(url: String): DataResponse<NewsItemListModel>{
        return try {
            var itemList = withContext(ioScope.coroutineContext){
                apiClient.fetchGridSectionFeed(url)
            }
            DataResponse.Success(itemList)
        }catch (e: Throwable){
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchMultiMediaTopNewsFeed(url: String): DataResponse<NewsItemListModel>{
        return try {
            var itemList = withContext(ioScope.coroutineContext){
                apiClient.fetchTopNewsFeed(url)
            }
            DataResponse.Success(itemList)
        }catch (e: Throwable){
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchRMMSection(url : String,uuid : String?): DataResponse<RMMItemListModel>{
        return try {
            var itemList = withContext(ioScope.coroutineContext){
                val headerData=HashMap<String,String>()
                // A null or empty uuid leaves the map empty, so the request goes out with no
                // Authorization header.
                if (!uuid.isNullOrEmpty()){
                    headerData["Authorization"]=uuid
                }
                apiClient.fetchRMMSection(url,headerData)
            }
            DataResponse.Success(itemList)
        }catch (e: Throwable) {
            DataResponse.Error(e.message)
        }
    }

}
