/*
 * Fetches article data through NetworkApi in two styles. The callback methods launch on scope,
 * pass the parsed result to the callback, and pass null instead of throwing when anything fails.
 * The suspend methods instead return a NetworkState: Success holds the result, and Error holds the
 * exception message. Callbacks run on an IO worker thread rather than the caller's thread.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MultiNewsItem
import com.et.reader.models.NewsItemArrayListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleRepository2 {

    /**
     * Every launch uses this one scope on Dispatchers.IO, so callback code that touches views has
     * to switch threads itself.
     */
    val scope: CoroutineScope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())
    val api = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi
    /**
     * Only Exception is caught, so the callback gets either the MultiNewsItem or null, and
     * whatever the callback returns is ignored.
     */
    fun fetchNews(articleUrl: String, callback: ((Any?) -> Any?)?) {
        scope.launch {
            try {
                val result = api.fetchMultiNewsItem(articleUrl)
                callback?.invoke(result)
            } catch (e: Exception) {
                callback?.invoke(null)
            }
        }

    }
    /**
     * Catches Throwable, which is broader than fetchNews, so errors as well as exceptions reach
     * the handler as null.
     */
    fun fetchWithCallback(url: String, rd: SectionNewsResultHandler?) {
        scope.launch {
            try {
                val result = api.fetchNewsItemList(url)
                rd?.invoke(result)
            } catch (t: Throwable) {
                // pass null on error
                rd?.invoke(null as NewsItemArrayListModel?)
            }

        }

    }
    /**
     * A parse failure is also reported as null, as is any other failure in the fetch.
     */
    fun fetchTyped(url: String?, clazz: Class<*>, options: ((Any?) -> Any?)?) {
        scope.launch {
            try {
                // The body is read as text and parsed into clazz (as MultiListWrapperRepository); a
                // null url throws here and is reported as null.
                val org = com.google.gson.Gson().fromJson(api.fetchText(url!!), clazz)
                options?.invoke(org)
            } catch (e: Exception) {
                options?.invoke(null)
            }

        }

    }

    /**
     * withContext moves the call onto IO, so callers may suspend here from the main thread.
     */
    suspend fun fetchNewsItemList(url: String): NetworkState<NewsItemArrayListModel> {
        return try {
            val result = withContext(Dispatchers.IO) { api.fetchNewsItemList(url) }
            NetworkState.Success(result, null, null)
        } catch (e: Throwable) {
            // A throwable without a message yields an Error whose message is an empty string,
            // never null.
            NetworkState.Error(null, e.localizedMessage.orEmpty(), null)
        }
    }

    suspend fun fetchMultiNewsItem(url: String): NetworkState<MultiNewsItem> {
        return try {
            val result = withContext(Dispatchers.IO) { api.fetchMultiNewsItem(url) }
            NetworkState.Success(result, null, null)
        } catch (e: Throwable) {
            NetworkState.Error(null, e.localizedMessage.orEmpty(), null)
        }
    }
}
