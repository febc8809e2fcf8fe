package unnamed

import com.et.networking.NetworkState

private suspend fun ForexConverterViewModel.loadNetworkState(endpoint: String) {
    // Loading is published first so observers see it while the fetch suspends.
    this.networkState.value = NetworkState.Loading(null, null, null)
    this.networkState.value = this.repository.fetchGlobalCurrencies(endpoint)
}
