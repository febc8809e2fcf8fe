/*
 * Runs the repository's objectives fetch and wraps the outcome as a NetworkState instead of
 * letting exceptions propagate.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MutualFundSecondaryObjectives

suspend fun fetchObjectivesState(
    source: MutualFundSource,
    objectiveId: String
) : NetworkState<MutualFundSecondaryObjectives> {
    val raw = runCatching { source.mutualFundRepository.fetchMutualFundObjectives(objectiveId) }

    return when {
        // An error carries the exception's message, or an empty string when it has none.
        raw.isSuccess -> NetworkState.Success(raw.getOrNull(), null, null)
        else -> NetworkState.Error(null, raw.exceptionOrNull()?.localizedMessage.orEmpty(), null)
    }
}
