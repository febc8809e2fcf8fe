package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLoader {
    val cachedSource: LazyValue = Lazies.of(LazyValueInitializer(2))
    val dispatcherContext: WorkScope = com.appsflyer.internal.i.a(Dispatchers.IO, Dispatchers.IO)
    val remoteClient: NetworkApi = com.appsflyer.internal.i.b(NetworkApi::class.java) as NetworkApi
    val cachedFallback: LazyValue = Lazies.of(LazyValueInitializer(3))

    /**
     * Any Exception, including coroutine cancellation, is returned as a FailedResource carrying
     * its message, which may be null.
     */
    suspend fun loadSession(): ResourceState {
        return try {
            withContext(dispatcherContext.context, SessionFetchBlock(this, null, 6)) as ResourceState
        } catch (e: Exception) {
            FailedResource(e.message)
        }
    }
}
