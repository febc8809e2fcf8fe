package unnamed

import com.et.reader.base.DataResponse
import com.et.reader.interfaces.ConfigListener
import com.et.reader.splash.model.repo.SplashScreenRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One feed load that FeedConfigRepository launches on its coroutineScope, chosen by [kind]:
 * 12 message config, 13 root feed, 14 check feed, 15 master feed. [repository] fetches,
 * [feedManager] keeps (and persists) what came back, and [listener] hears the outcome.
 */
class FeedLoadTask(
    @JvmField val repository: SplashScreenRepository,
    @JvmField val feedManager: FeedConfigRepository,
    @JvmField val listener: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(): Any? {
        when (kind) {
            12 -> {
                val listener = listener as ConfigListener.OnMessageConfigListener
                try {
                    // Loading makes no listener call; a failure falls back to the bundled config.
                    when (val state = repository.fetchMessageConfig()) {
                        is DataResponse.Loading -> {}
                        is DataResponse.Success -> {
                            val feed = state.data
                            feedManager.messageConfigFeed = feed
                            listener.onSuccess(feed)
                        }
                        else -> FeedConfigRepository.loadLocalMessageConfig(listener)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    FeedConfigRepository.loadLocalMessageConfig(listener)
                }
            }
            13 -> {
                val listener = listener as RootFeedListener
                try {
                    val state = repository.fetchRootFeed()
                    val items = if (state is DataResponse.Success) state.data else null
                    if (items != null) {
                        // A fresh feed is stored in memory and saved before the listener is told.
                        feedManager.setRootFeedItems(items)
                        listener.onRootFeedFetched(items)
                    } else if (state !is DataResponse.Loading) {
                        // On error a cached root feed still reaches the listener; code 0 only
                        // when there is none.
                        val cachedRootFeed = feedManager.getRootFeedItems()
                        if (cachedRootFeed != null) listener.onRootFeedFetched(cachedRootFeed) else listener.onRootFeedError(0)
                    }
                } catch (e: Exception) {
                    val cachedRootFeed = feedManager.getRootFeedItems()
                    if (cachedRootFeed != null) listener.onRootFeedFetched(cachedRootFeed) else listener.onRootFeedError(0)
                }
            }
            14 -> {
                val listener = listener as FeedItemsCallback
                try {
                    // A failed check feed is ignored; the callback is called only on success.
                    val state = repository.fetchCheckFeed()
                    val items = if (state is DataResponse.Success) state.data else null
                    if (items != null) {
                        feedManager.setCheckFeedItems(items)
                        listener.onFeedItemsChecked(items)
                    }
                } catch (e: Exception) {
                    // a failed check feed is ignored
                }
            }
            15 -> {
                val listener = listener as FinalRootFeedRequest
                try {
                    val state = repository.fetchMasterFeed()
                    val items = if (state is DataResponse.Success) state.data else null
                    if (items != null) {
                        feedManager.setMasterFeedItems(items)
                        listener.onSuccess(items)
                    } else if (state !is DataResponse.Loading) {
                        // A cached master feed is reported through onNetConnectFailure, apart
                        // from a fresh one.
                        val cachedMasterFeed = feedManager.getMasterFeedItems()
                        if (cachedMasterFeed != null) listener.onNetConnectFailure(cachedMasterFeed) else listener.onNetConnectFailurite()
                    }
                } catch (e: Exception) {
                    val cachedMasterFeed = feedManager.getMasterFeedItems()
                    if (cachedMasterFeed != null) listener.onNetConnectFailure(cachedMasterFeed) else listener.onNetConnectFailurite()
                }
            }
        }
        return Unit
    }
}
