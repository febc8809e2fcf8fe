/*
 * Fetches slideshow list data and short URLs through NetworkApiInterface on background scopes,
 * then hands each result to a caller callback on the main thread. Both methods wrap the reply in
 * NetworkState.Success, or turn a caught failure into NetworkState.Error with the localized
 * message or an empty string.
 */
package com.et.reader.repository

import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.SlideshowItemListModel
import com.et.reader.network.NetworkApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManagerRepository {

    val ioScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + Job())

    /**
     * SupervisorJob keeps one failed launch from cancelling the other requests in this scope.
     */
    private val apiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val apiClient = NetworkClient().createApiService<NetworkApiInterface>(
        NetworkApiInterface::class.java)

    fun getShowCaseListItemData(
        url: String,
        callback: (NetworkState<SlideshowItemListModel?>) -> Unit
    ) {
        apiScope.launch {
            val result = try {
                NetworkState.Success(apiClient.fetchShowCaseListData(url))
            } catch (e: Exception) {
                NetworkState.Error(e.localizedMessage ?: "")
            }
            withContext(Dispatchers.Main) { callback(result as NetworkState<SlideshowItemListModel?>) }
        }
    }

    //TinyUrl
    fun getTinyUrl(url:String, callback:MultiListWrapperRepository.JavaCallback<NetworkState<String>>){
        // This scope reuses ioScope's context, including its Job, so the launch is a child of
        // ioScope and stops if ioScope is cancelled.
        val apiScope = CoroutineScope(ioScope.coroutineContext)
        apiScope.launch{
            val result = try{
                    NetworkState.Success(withContext(ioScope.coroutineContext){apiClient.convertTinyURL(url)
                })
            }catch (e: Throwable){
                NetworkState.Error(e.localizedMessage ?: "")
            }

            // The callback is switched to the main dispatcher for both outcomes.
            withContext(Dispatchers.Main){callback.onResult(result)}
        }
    }

}
