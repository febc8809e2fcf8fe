/*
 * Publishes Loading, runs the attribution load for endpoint on the IO dispatcher, and stores its
 * result once back on the caller's context.
 */
package unnamed

import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AttributionStateHolder.refreshAttributionState(endpoint: String) {
    state.value = NetworkState.Loading(null, null, null)

    state.value =
        withContext(Dispatchers.IO) {
            attribution.value.attributionLoad(endpoint)
        }
}
