package unnamed

import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the view model's second stream as loading, posts to [url] on the IO dispatcher and
 * publishes the result there: Success with the (possibly null) model, or Error with the failure's
 * message ("" when it has none).
 */
suspend fun fetchAndNotifyCoroutine(
    viewModel: ViewModelState2,
    url: String?,
    params: HashMap<String, String>?,
    keys: HashMap<String, String?>?
) {
    val networkState = viewModel.secondaryFlow as SettableLiveData<Any?>
    // Loading is published before the request, so observers see it for the whole call.
    networkState.setValue(NetworkState.Loading<Any>(null, null, null))
    val service = viewModel.cacheLazy.value as ServiceHolder5
    networkState.setValue(
        withContext(Dispatchers.IO) {
            try {
                NetworkState.Success(service.service.postUserActivity(url, params as Map<String?, String?>?, keys as Map<String?, String?>?), null, null)
            } catch (th: Throwable) {
                NetworkState.Error(null, th.localizedMessage.orEmpty(), null)
            }
        }
    )
}
