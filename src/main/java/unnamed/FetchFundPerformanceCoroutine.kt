/*
 * Turns the service's performance call into a NetworkState: a returned value becomes Success, and
 * any thrown exception becomes Error carrying its localized message, or "" when there is none.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MutualFundPerformanceObject

suspend fun FundRepository.fetchFundPerformance(fundCode: String): NetworkState<MutualFundPerformanceObject> {
    return runCatching { service.fetchPerformance(fundCode) }
        .fold(
            onSuccess = { data ->
                NetworkState.Success(
                    data, null, null
                )
            },
            onFailure = {
                NetworkState.Error(
                    null, it.localizedMessage.orEmpty(), null
                )
            }
        )
}
