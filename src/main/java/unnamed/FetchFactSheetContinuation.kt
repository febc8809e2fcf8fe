/*
 * Asks the service for one scheme's fact sheet and wraps the outcome: the response as Success, any
 * thrown error as Error carrying its message or an empty string.
 */
package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.MutualFundFactSheetModel

suspend fun fetchFactSheetContinuation(
    repository: AppsFlyerServiceHolder,
    schemeCode: String,
): NetworkState<MutualFundFactSheetModel> {

    return try {
        val response = repository.service.getMutualFundFactSheet(schemeCode)
        NetworkState.Success(response, null, null)
    } catch (e: Throwable) {
        NetworkState.Error(null, e.localizedMessage ?: "", null)
    }
}
