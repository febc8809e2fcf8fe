package unnamed

import com.et.reader.bookmarks.managers.BookmarkManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched by CoroutineLauncher: kind 0 clears the stored bookmarks (logout), any
 * other kind runs the server sync when a fetch url is configured.
 */
class FeedRefreshCoroutine(private val repository: BookmarkManager, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { if (kind == 0) refreshRepository() else refreshIfQueryPresent() })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun refreshRepository() {
        this.repository.mBookmarkRepo.cleanAllBookmarks()
    }

    /**
     * lazyFirst runs only when the pending query holds a non-empty value. A null or empty value
     * leaves the repository alone.
     */
    suspend fun refreshIfQueryPresent() {
        val mutableLiveData = this.repository.fetchBookMarkUrl
        val value = mutableLiveData
        if (value != null && value.isNotEmpty()) {
            this.repository.fetchBookmarkListFromServer()
        }
    }
}
