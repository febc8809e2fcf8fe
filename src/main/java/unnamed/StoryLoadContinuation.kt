/*
 * Suspend block that fetches data for a query on the IO dispatcher through WidgetDataFetcher and
 * publishes the outcome into a SettableLiveData. The kind value picks the fetcher variant, the
 * cast applied to a successful result, and whether the value is posted or assigned. Any
 * non-success result clears the live data to null.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.et.reader.models.MoreOnCategoryResponse
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.SlikeIdToDataModel

class StoryLoadContinuation(
    private val owner: FeedRepository,
    private val query: String,
    private val result: SettableLiveData<Any?>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    // Runs as the launched block; the scope itself is not used.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        invokeSuspend()
        // Always returns Unit, whatever the fetch produced.
        return Unit
    }

    suspend fun invokeSuspend() {
        // kinds past 12 all use fetcher variant 14
        val fetchKind = if (kind in 0..12) kind else 14
        (CoroutineLauncher.withContext(
            Dispatchers.IO,
            WidgetDataFetcher(owner, query, null, fetchKind)
        ) as ApiResult<Any?>).apply {
            when (this) {
                is ApiSuccess -> {
                    var value = data
                    when (kind) {
                        // The casts only check the type and leave value as the same object; data
                        // of another type throws ClassCastException.
                        4 -> value = data as MoreOnCategoryResponse?
                        7 -> value = data as PopularStoriesResponse?
                        12 -> value = data as SlikeIdToDataModel?
                    }
                    // Kinds 1, 2, 9 and 10 publish through postValue; all other kinds assign value
                    // directly.
                    if (kind == 1 || kind == 2 || kind == 9 || kind == 10) {
                        result.postValue(value)
                    } else {
                        result.value = value
                    }
                }
                else -> {
                    // A failed or other non-success result publishes null.
                    result.value = null
                }
            }
        }
    }
}
