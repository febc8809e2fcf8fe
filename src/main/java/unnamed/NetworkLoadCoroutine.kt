/*
 * Loads an endpoint for the view model: it publishes Loading, runs FetchTask on the IO dispatcher
 * and then posts the result to the same state.
 */
package unnamed

import com.et.networking.NetworkState

class NetworkLoadCoroutine(
    private val viewModel: NetworkViewModel,
    private val endpoint: String
) {
    suspend operator fun invoke() {
        viewModel.state.setValue(NetworkState.Loading(null, null, null))
        val liveData = viewModel.state
        val repository = viewModel.repository.value as NetworkRepository
        val result = CoroutineRunner.runOn(BackgroundDispatchers.io, FetchTask(repository, endpoint, null))
        liveData.setValue(result)
    }
}
