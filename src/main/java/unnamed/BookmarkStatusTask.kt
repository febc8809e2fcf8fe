package unnamed

import com.et.reader.screener.repository.ScreenerFollowRepoImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine body launched by ScreenerViewModel.checkBookmarkAndSave (kind 2): posts a loading
 * state, asks whether the screener is followed, then posts the result with event 0 (success with
 * isBookmarked, or error), as the screener view model's loadBookmarkStatus.
 */
class BookmarkStatusTask(
    @JvmField val viewModel: ScreenerViewModel,
    @JvmField val screenerId: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any {
        val liveData = viewModel.bookmarkLiveData
        liveData.postValue(ScreenerBookmarkState(true))
        val result = ScreenerFollowRepoImpl().isScreenerFollowed(screenerId.toString())
        if (result.isSuccess) {
            liveData.postValue(
                ScreenerBookmarkState(
                    false,
                    isSuccess = true,
                    isBookmarked = result.getOrNull() == true,
                    event = 0
                )
            )
        } else {
            liveData.postValue(ScreenerBookmarkState(false, isError = true, event = 0))
        }
        return Unit
    }
}
