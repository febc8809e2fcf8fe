/*
 * Wraps one call to the repository's fetchIndexFutureOptions for a given family as a suspend
 * function. Success becomes NetworkState.Success, and any thrown exception becomes
 * NetworkState.Error carrying its localized message.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.IndexFutureOptionsModel

class FetchIndexFutureOptions(private val repository: IndexFutureOptionsRepository,
                              private val family: String): suspend (LaunchScope) -> NetworkState<IndexFutureOptionsModel> {
    override suspend fun invoke(scope: LaunchScope): NetworkState<IndexFutureOptionsModel> {
        val resultOf: Result<IndexFutureOptionsModel> = kotlin.runCatching {
            repository.apiService.fetchIndexFutureOptions(family)
        }
        val throwable = resultOf.exceptionOrNull()
        return if(throwable == null) {
            NetworkState.Success(resultOf.getOrThrow(), null, null)
        } else {
            // A null localized message becomes an empty string, so Error always gets non-null
            // text.
            val message = if(throwable.localizedMessage == null) "" else throwable.localizedMessage
            NetworkState.Error(null, message, null)
        }
    }
}
