package unnamed

import com.et.networking.NetworkState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sets the detail state to Loading, then to the state returned by the repository. */
suspend fun ForexConverterViewModel.loadForexDetail(currencyPair: String) {
    // Observers see Loading before the fetch starts.
    detailState.value = NetworkState.Loading(null, null, null)
    // Only the fetch runs on IO; both state writes stay on the caller's context.
    val hasError = withContext(Dispatchers.IO) { repository.fetchForexDetail(currencyPair) }
    detailState.value = hasError
}
