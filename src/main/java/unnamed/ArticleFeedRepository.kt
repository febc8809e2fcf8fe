package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SlideshowGroupListItemModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleFeedRepository {

    private val scope = CoroutineScope(Dispatchers.IO + Dispatchers.IO)
    private val apiService = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi
    suspend fun fetchSectionFeed(url: String): NetworkState<SectionFeedItems> {
        // Any Throwable from the call is returned as an Error state, with an empty message when it
        // has none; cancellation of the calling coroutine is rethrown.
        return try {
            // The request runs on the IO dispatcher.
            val result = withContext(Dispatchers.IO) { apiService.fetchSectionFeed(url) }
            NetworkState.Success(result, null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            NetworkState.Error(null, e.localizedMessage ?: "", null)
        }
    }

    suspend fun fetchSlideshowGroup(url: String): NetworkState<SlideshowGroupListItemModel> {
        return try {
            val result = withContext(Dispatchers.IO) { apiService.fetchSlideshowGroup(url) }
            NetworkState.Success(result, null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            NetworkState.Error(null, e.localizedMessage ?: "", null)
        }
    }
}
