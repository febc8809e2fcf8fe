package unnamed

import com.et.networking.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched block that loads a live blog feed (LiveBlogFragment with a blog url) and hands the
 * outcome to the callback once, on the main thread: the LiveBlogModel as NetworkState.Success, any
 * exception as NetworkState.Error with its localized message, as FetchResultCoroutine does for the
 * blog video.
 */
class LiveBlogFeedTask(
    private val repository: FeedRepository,
    private val url: String?,
    private val callback: Function1<Any?, Any?>?,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result: NetworkState<Any> = try {
            NetworkState.Success(repository.apiService.fetchLiveBlog(url!!), null, null)
        } catch (e: Exception) {
            NetworkState.Error(null, e.localizedMessage ?: "", null)
        }
        // The callback fills the blog's views, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            callback?.invoke(result)
        }
        return Unit
    }
}
