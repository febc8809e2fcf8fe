/*
 * Calls the repository's index future options endpoint with the stored query. It returns Success
 * with the response, or Error with the exception's localized message (empty when absent) if the
 * call throws.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.IndexFutureOptionsModel

class FutureOptionsFetchLambda(private val repository: FutureOptionsRepository, private val query: String) {
    suspend operator fun invoke(): NetworkState<IndexFutureOptionsModel?> {
        val response = runCatching {repository.apiService.fetchIndexFutureOptions(query)}
        return response.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = {NetworkState.Error(null, it.localizedMessage?:"", null)}
        )
    }
}
