package unnamed

import com.et.networking.NetworkState
import com.et.reader.models.IndexModel

/**
 * Posts Loading to mainStore, then the fetched index page (Success or Error) from the lazily
 * created index repository.
 */
@Suppress("UNCHECKED_CAST")
suspend fun StateHolder3.getFeedResponse(url: String) {
    val store = mainStore as SettableLiveData<NetworkState<*>>
    store.postValue(NetworkState.Loading<IndexModel>())
    val repository = lazyValue.value as AppsFlyerServiceLocator
    store.postValue(IndexFetchSuspend(repository, url).fetch())
}
