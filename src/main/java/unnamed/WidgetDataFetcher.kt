/*
 * Fetches one kind of widget or feed payload from a URL through the repository's API service and
 * returns the outcome as a result value. An instance is built with a numeric kind that picks the
 * endpoint. Because it is itself a suspending function of a coroutine scope, it can be handed over
 * as a block that just runs fetch. fetch branches on kind and runs the matching call inside
 * runCatching. It folds success into ApiSuccess and sends any failure through failure, which gives
 * an ApiError. Cancellation is the one failure that is thrown on instead of becoming an ApiError.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * kind picks the call in fetch: 0 through 13 each map to their own endpoint, and any other value,
 * negative ones included, reaches the Twitter embed call. The same url string is passed unchanged
 * to whichever call is chosen.
 */
class WidgetDataFetcher(
    private val kind: Int,
    private val repository: FeedRepository,
    private val url: String
) : suspend (CoroutineScope) -> Any? {
    /**
     * The form its caller uses when it hands this fetcher to CoroutineLauncher.withContext as the
     * block: repository, url, a completion that is not used, then the kind.
     */
    constructor(repository: FeedRepository, url: String, completion: Continuation<*>?, kind: Int) : this(kind, repository, url)

    // Runs the fetch as the withContext block; the scope itself is not used.
    override suspend fun invoke(scope: CoroutineScope): Any? = fetch()

    /**
     * Returns an ApiSuccess holding the fetched value on success, or an ApiError from
     * failure(). Since the return type is Any, callers have to check which one they got.
     */
    suspend fun fetch(): Any {
        // Every branch has the same shape and differs only in the API call and the fallback text.
        // For example, kind 6 calls fetchNewsItem, and if that throws with a null message the
        // result is an ApiError reading "Unable to load next stories".
        return when (kind) {
            // runCatching catches any Throwable the call throws, so ordinary errors come back as
            // values instead of propagating to whoever launched this block.
            0 -> runCatching { repository.apiService.fetchComments(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load comments") }
            )

            1 -> runCatching { repository.apiService.fetchCompanySensexNifty(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load company widget data") }
            )

            2 -> runCatching { repository.apiService.fetchImageBanner(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load image banner data") }
            )

            3 -> runCatching { repository.apiService.fetchMetaData(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load metadata") }
            )

            4 -> runCatching { repository.apiService.fetchMoreOnCategory(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load more on category") }
            )

            5 -> runCatching { repository.apiService.fetchSchemeList(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load mutual fund widget details") }
            )

            6 -> runCatching { repository.apiService.fetchNewsItem(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load next stories") }
            )

            7 -> runCatching { repository.apiService.fetchPopularStories(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load popular stories") }
            )

            8 -> runCatching { repository.apiService.fetchPrimeBenefitsWidget(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load prime benefits widget data") }
            )

            9 -> runCatching { repository.apiService.fetchNewsItemsPage(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load prime widget data") }
            )

            10 -> runCatching { repository.apiService.fetchPromotion(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load promotions widget data") }
            )

            11 -> runCatching { repository.apiService.fetchSlideshowItems(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load slideshow details") }
            )

            12 -> runCatching { repository.apiService.fetchSlikeIdToData(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load slike details") }
            )

            // 13 is the highest numbered kind; anything not matched above, such as 14 or -1, goes
            // to the else branch below.
            13 -> runCatching { repository.apiService.fetchStoryComments(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load story comment items") }
            )

            else -> runCatching { repository.apiService.fetchTwitterOembed(url) }.fold(
                onSuccess = { ApiSuccess(it) },
                onFailure = { failure(error = it, fallback = "Unable to load Twitter embed") }
            )
        }
    }

    // Prints the failure and wraps its message, or the fallback text when it has none.
    private fun failure(error: Throwable, fallback: String): ApiResult<Nothing> {
        // runCatching also catches CancellationException, so throwing it again here lets coroutine
        // cancellation reach the caller instead of being turned into an ApiError.
        if (error is CancellationException) throw error
        error.printStackTrace()
        // Only a null message selects the fallback text; any non-null message is used as it is.
        return ApiError(error.message ?: fallback)
    }
}
