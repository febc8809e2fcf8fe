package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MoverItem

class MoverFetcher(
    private val repository: MoverRepository,
    private val id: String
) {

    suspend fun fetch(): NetworkState<MoverItem?> {
        return try {
            val value = repository.api.fetchMover(id)
            NetworkState.Success(value, null, null)
        } catch (e: Throwable) {
            // Every failure becomes Error, with an empty message when the exception carries none.
            NetworkState.Error(null, e.localizedMessage ?: "", null)
        }
    }
}
