package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MoverItem
import kotlin.coroutines.cancellation.CancellationException

class MoverFetcher(
    private val repository: MoverRepository,
    private val id: String
) {

    suspend fun fetch(): NetworkState<MoverItem?> {
        return try {
            val value = repository.api.fetchMover(id)
            NetworkState.Success(value, null, null)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Every failure other than cancellation becomes Error, with an empty message when the exception carries none.
            NetworkState.Error(null, e.localizedMessage ?: "", null)
        }
    }
}
