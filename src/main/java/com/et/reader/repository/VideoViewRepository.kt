/*
 * Fetches one video's detail by URL and returns NetworkState Success with the model, or Error with
 * the exception message.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.VideoSingleItemDetail
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoViewRepository {
    private val apiInterface = NetworkClient().createApiService(NetworkApiInterface::class.java)
    suspend fun fetchVideoDetail(url : String) : NetworkState<VideoSingleItemDetail> {
        // The whole try block runs on Dispatchers.IO, so both result objects are built there
        // before returning.
        return withContext(Dispatchers.IO){
            try {
                val data = apiInterface.fetchVideoDetail(url)
                NetworkState.Success(data)
            }catch (e : Throwable){
                // An exception with no localized message gives an empty error string.
                NetworkState.Error(e.localizedMessage ?: "")
            }
        }
    }
}
