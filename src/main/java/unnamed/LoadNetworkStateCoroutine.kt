package unnamed

import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the view model's network state as loading, fetches [url] on the IO
 * dispatcher and publishes the result.
 */
suspend fun loadNetworkStateCoroutine(
    viewModel: ViewModelState2,
    url: String,
    params: HashMap<String, String>,
    keys: HashMap<String, String?>
) {
    val networkState = viewModel.primaryFlow as SettableLiveData<Any?>
    // Loading is published before the fetch, so observers see it for the whole request.
    networkState.setValue(NetworkState.Loading<Any>(null, null, null))
    val service = viewModel.cacheLazy.value as ServiceHolder5
    // Only the fetch runs on IO. The result is set back on the caller's context.
    networkState.setValue(
        withContext(Dispatchers.IO) { service.postUserActivityCall(url, params, keys as HashMap<String, String>) }
    )
}
