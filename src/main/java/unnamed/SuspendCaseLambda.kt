package unnamed

import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.base.DataResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched block that fetches a feed and reports the outcome to a ResultCallback7 once, as a
 * ResourceState: kind 20 is CommentFragment's story comments (the brandwire top comments), whose
 * StoryCommentItems arrive as a SingleValueState and a failure as an ErrorResult.
 */
class SuspendCaseLambda(
    private val url: String?,
    private val callback: ResultCallback7?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = ArticleItemsRepository().fetchStoryCommentItems(url.orEmpty())
        // Launched on the main scope, so the callback runs on the main thread.
        callback?.onResult(
            if (response is DataResponse.Success) SingleValueState(response.data)
            else ErrorResult(response.error)
        )
        return Unit
    }
}
