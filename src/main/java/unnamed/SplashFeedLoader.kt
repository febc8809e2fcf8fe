/*
 * Loads splash-screen data in two ways. load() fetches one feed chosen by caseIndex, writes it to
 * the matching LiveData on the main thread, and on failure posts an ErrorResult there instead.
 * load(scope) runs the startup sequence: it resets the view model's flags and starts the primary
 * and general feed fetches concurrently. On primary success it fetches the root feed, and on root
 * success it publishes true, runs seven fetches in parallel, and applies the three feed results it
 * keeps on the main thread. The general feed result is applied last unless an exception occurs,
 * which publishes false.
 */
package unnamed


import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Loads one of the splash feeds (0: footer, 1: home tabs, otherwise: LHS) and publishes
 * the result, or the error message, to the matching LiveData of the view model.
 */
class SplashFeedLoader(
    val viewModel: SplashViewModel,
    val caseIndex: Int
) {

    // load(scope) ignores caseIndex.
    constructor(owner: SplashViewModel) : this(owner, 0)

    /**
     * Alias for viewModel, used by load(scope).
     */
    private val owner: SplashViewModel
        get() = viewModel

    suspend fun load() {
        val repository = viewModel.repository

        try {
            // Fetch data based on case index
            val response = when (caseIndex) {
                0 -> repository.fetchFooterFeed() // Footer Feed
                1 -> repository.fetchHomeTabsFeed() // Home Tabs
                else -> repository.fetchLhsFeed()
            }

            // Publish the loaded feed on the main thread
            withContext(Dispatchers.Main) {
                when (caseIndex) {
                    // Case 0 writes errorState, 1 writes retryState and any other index writes
                    // dataState; the catch block below uses the same mapping.
                    0 -> viewModel.errorState.setValue(response)
                    1 -> viewModel.retryState.setValue(response)
                    else -> viewModel.dataState.setValue(response)
                }
            }

            response::class.simpleName
        } catch (e: Exception) {
            e.message
            when (caseIndex) {
                // postValue is used here because the exception may surface on whatever dispatcher
                // called load, not inside the Main context used for success.
                0 -> viewModel.errorState.postValue(ErrorResult(e.message))
                1 -> viewModel.retryState.postValue(ErrorResult(e.message))
                else -> viewModel.dataState.postValue(ErrorResult(e.message))
            }
        }
    }

    /**
     * Both the primary and general fetches start before either is awaited, so they run
     * concurrently.
     */
    suspend fun load(scope: CoroutineScope) {
        try {
            owner.splashShown = false
            owner.navigating = false

            val primaryFeed = scope.async {
                owner.repository.fetchPrimaryFeed(false)
            }

            val feedJob = scope.async {
                owner.repository.fetchFeed()
            }

            // await rethrows any exception from the fetch, which lands in the catch block and
            // publishes false.
            val primaryRc = primaryFeed.await()

            if (primaryRc is ApiSuccess) {
                val rootRc = owner.repository.fetchRootFeed()

                when (rootRc) {
                    is ApiSuccess -> {
                        owner.events.publish(true)

                        val secondary = scope.async {
                            owner.repository.fetchSecondaryFeeds()
                        }
                        val news = scope.async {
                            owner.repository.fetchHomeNews()
                        }
                        val video = scope.async {
                            owner.repository.fetchVideoNews()
                        }
                        val section = scope.async {
                            owner.fetchSectionData()
                        }
                        val deferred = scope.async {
                            owner.repository.fetchDeferredFeed()
                        }
                        val photos = scope.async {
                            owner.repository.fetchMultimediaFeed(5)
                        }
                        val list = scope.async {
                            owner.repository.listData(false)
                        }

                        // The order of awaits does not change timing, since all seven fetches are
                        // already running. Results of news, video and section are awaited only for
                        // completion and discarded.
                        val secondaryFeedState = secondary.await()
                        val tertiaryFeedState = deferred.await()
                        val quaternaryFeedState = photos.await()
                        news.await()
                        video.await()
                        section.await()
                        // The cast throws if listData returns something other than a Boolean,
                        // which the catch block turns into a false event.
                        val primeLoaded = list.await() as Boolean

                        withContext(Dispatchers.Main) {
                            owner.applySecondaryFeeds(
                                secondaryFeed = secondaryFeedState,
                                tertiaryFeed = tertiaryFeedState,
                                quaternaryFeed = quaternaryFeedState
                            )
                        }

                        AppScopeHolder.discard(Log.d("SplashScreen", "Secondary feeds fetched."))
                    }
                    is ApiError -> {
                        owner.events.publish(false)
                    }
                    else -> {
                        AppScopeHolder.discard(Log.d("SplashScreen", "Root feed state: ${rootRc::class.simpleName}"))
                    }
                }
            } else {
                primaryRc::class.simpleName
                owner.events.publish(false)
            }

            // Reached after the root-error and non-success branches too, so the general feed is
            // applied whenever no exception was thrown.
            val await = feedJob.await()

            withContext(Dispatchers.Main) {
                owner.applyFeedResult(await)
            }
            await::class.simpleName
        } catch (e: Exception) {
            e.message
            // Can follow an earlier publish(true) if a later step throws, so observers may receive
            // true and then false.
            owner.events.publish(false)
        }
    }
}
