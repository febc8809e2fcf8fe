/*
 * Fetches live blog video for query through the repository's apiService and passes callback a
 * NetworkState Success or Error; any exception becomes Error.
 */
package unnamed

import com.et.networking.NetworkState

class FetchResultCoroutine(private val repository: FeedRepository, private val query: String?, private val callback: (NetworkState<Any>) -> Unit) {

    suspend fun run() {
        val result: NetworkState<Any> = try {
            val response = repository.apiService.fetchLiveBlogVideo(query!!)
            NetworkState.Success(response, null, null)
        } catch (e: Exception) {
            NetworkState.Error(null, e.localizedMessage ?: "", null)
        }
        callback.invoke(result)
    }
}
