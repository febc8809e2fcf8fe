/*
 * Marks viewModel.state as Loading, runs fetchNetworkState with the repository and number on
 * Dispatchers.IO, then writes its result back to state on the caller's dispatcher.
 */
package unnamed

import com.et.networking.NetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkStateLoader(
    val viewModel: ViewModelHolder,
    val number: String
) {

    suspend fun load() {
        viewModel.state.value = NetworkState.Loading(null, null, null)

        val state = viewModel.state
        val source = viewModel.repository

        state.value = withContext(Dispatchers.IO) {
            fetchNetworkState(source, number)
        }
    }
}
