package unnamed

import com.et.networking.NetworkState

/** Marks the shared state as loading, then sets it to the fetched result. */
class LoadStateCoroutine(val viewModel: ViewModelHolder3, val url: String) {
    suspend operator fun invoke() {
        // Observers see Loading before the fetch suspends; the fetched result then replaces it.
        viewModel.sharedData.value = NetworkState.Loading()
        viewModel.sharedData.value = viewModel.lazyHolder.value.fetchDataAsync(url)
    }
}
