package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.IndexModel
import kotlin.coroutines.cancellation.CancellationException

class IndexFetchSuspend(
    val repository: AppsFlyerServiceLocator,
    val url: String,
) {

    /**
     * Any throwable from the call other than cancellation, which is rethrown, becomes Error carrying its localized message, or empty text when
     * it has none; otherwise Success wraps the model.
     */
    suspend fun fetch(): NetworkState<IndexModel> {
        val result = runCatching {
            repository.service.fetchIndexModel(url)
        }

        return result.exceptionOrNull()?.let {
            if (it is CancellationException) throw it
            NetworkState.Error(null, it.localizedMessage ?: "", null)
        }
            ?: NetworkState.Success(result.getOrThrow(), null, null)
    }

}
