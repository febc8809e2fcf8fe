/*
 * Sets the store to Loading, then suspends on fetchFromNetwork for the url and stores its result,
 * so observers see Loading first.
 */
package unnamed

import com.et.networking.NetworkState

class NetworkLoadCoroutine2(
    private val holder: StateHolder4,
    private val url: String
) {
    suspend fun load() {

        holder.store.value = NetworkState.Loading(null, null, null)

        holder.store.value =
            (holder.state.value as HomeEquityRepositoryHolder)
                .fetchFromNetwork(url)
    }

}
