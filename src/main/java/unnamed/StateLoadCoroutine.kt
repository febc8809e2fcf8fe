/*
 * Sets state to Loading, runs fetchState on the IO dispatcher, then stores the fetched result back
 * into state.
 */
package unnamed

import com.et.networking.NetworkState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StateViewModel.loadState(query: String) {
    state.value = NetworkState.Loading(null, null, null)
    val stateRepository = repository.value as StateRepository
    state.value = withContext(Dispatchers.IO) {
        stateRepository.fetchState(query)
    }
}
