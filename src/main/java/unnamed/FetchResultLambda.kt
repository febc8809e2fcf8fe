package unnamed
import kotlinx.coroutines.Dispatchers

import com.et.networking.NetworkState

/**
 * Fetches the body for [query], parses it into [type] and hands the resulting
 * [NetworkState] to [listener] on the main dispatcher.
 */
class FetchResultLambda(
    private val query: String?,
    private val repository: ArticleRepository2,
    private val type: java.lang.Class<*>,
    private val listener: LookupOptions
) {
    /**
     * Runs the fetch.
     * @param scope coroutine scope the block runs in, not used
     */
    suspend operator fun invoke(scope: Any?) {
        // A null or empty query never reaches the repository, and the listener gets a fixed error
        // message instead.
        val result = if (query == null || query.isEmpty()) {
            NetworkState.Error(null, "Oops, something went wrong. Please try after sometime.", null)
        } else {
            try {
                val response = repository.api.fetchBody(query)
                val fromJson = JsonMapper().fromJson(response.toString(), type)
                NetworkState.Success(fromJson, null, null)
            } catch (e: Throwable) {
                // Network and parse failures alike become an Error, and a null message is sent as
                // an empty string.
                NetworkState.Error(null, e.localizedMessage ?: "", null)
            }
        }
        val io = Dispatchers.IO
        val main = Dispatchers.Main
        val dsp = ReplaceItemCoroutine(listener, result, null, 4)
        // Suspends until the block has run on the main dispatcher
        CoroutineLauncher.switchContext(main, dsp)
    }
}
