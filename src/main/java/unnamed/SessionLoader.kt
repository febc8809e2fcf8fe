package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionLoader {
    val cachedSource: Lazy<*> = lazy(LazyValueInitializer(2))
    val dispatcherContext: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(Dispatchers.IO + kotlinx.coroutines.Job())
    val remoteClient: NetworkApi = com.et.networking.NetworkClient().createApiService(NetworkApi::class.java) as NetworkApi
    val cachedFallback: Lazy<*> = lazy(LazyValueInitializer(3))

    /**
     * Any Exception other than coroutine cancellation, which is rethrown, is returned as a
     * FailedResource carrying its message, which may be null.
     */
    suspend fun loadSession(): ResourceState {
        return try {
            withContext(dispatcherContext.coroutineContext, SessionFetchBlock(this, null, 6)) as ResourceState
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailedResource(e.message)
        }
    }
}
