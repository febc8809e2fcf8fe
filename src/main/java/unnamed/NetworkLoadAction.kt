/*
 * Marks the owner's live data as loading, fetches the portfolio for the endpoint on the IO
 * dispatcher, then publishes the fetched result to the same live data.
 */
package unnamed

import com.et.networking.NetworkState

class NetworkLoadAction(private val owner: QueuePair,
                        private val endpoint: String) {

    private lateinit var stateHolder: SettableLiveData<Any?>

    suspend fun invokeSuspend() {
        // Loading is set before the fetch starts so observers see it first.
        owner.queue.setValue(NetworkState.Loading<Any>(null,null,null))
        val networkState = owner.queue
        val serviceHolder = owner.lazyPool.getValue() as ServiceHolder2
        stateHolder = networkState
        serviceHolder.run {
            val result = CoroutineLauncher.withContext(
                kotlinx.coroutines.Dispatchers.IO,{ fetchPortfolio(serviceHolder, endpoint) }
            )
            stateHolder.setValue(result)
        }
    }

}
