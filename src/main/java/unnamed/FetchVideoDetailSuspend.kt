/*
 * Fetches one video detail by id, turning success into Success and any thrown error into Error
 * with its message or an empty string.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.VideoSingleItemDetail

suspend fun VideoDetailRepository.fetchVideoDetailSuspend(
    contentId: String
): NetworkState<VideoSingleItemDetail> {
    return runCatching {
        api.fetchVideoDetail(contentId)
    }.fold(
        onSuccess = { NetworkState.Success(it, null, null) },
        onFailure = { NetworkState.Error(null, it.localizedMessage ?: "", null) }
    )
}
